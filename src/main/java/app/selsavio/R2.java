/*
 * Holds int constants in static nested classes, one class per category: attr, bool, dimen,
 * drawable, id, integer, layout, string, style and styleable. Almost every field gets its value
 * where it is declared and so is a compile-time constant; the few in id and layout that are set in
 * static blocks are not. The styleable class pairs int arrays with runs of int constants that
 * count up from zero, each run sized to fit one array. Apart from those two static blocks, nothing
 * here runs any logic.
 */
package app.selsavio;

/**
 * Every field is public static final, so any class can read these values without an instance; the
 * nested classes hold no other state.
 */
public final class R2 {
  /**
   * Values rise with the letters a through v, and several reappear as elements of the styleable
   * arrays, such as h through m inside styleable.g, while r appears in none of them.
   */
  public static final class attr {
    public static final int a = 2130968627;
    public static final int b = 2130969409;
    public static final int c = 2130969410;
    public static final int d = 2130969411;
    public static final int e = 2130969412;
    public static final int f = 2130969413;
    public static final int g = 2130969454;
    public static final int h = 2130969456;
    public static final int i = 2130969457;
    public static final int j = 2130969458;
    public static final int k = 2130969459;
    public static final int l = 2130969460;
    public static final int m = 2130969461;
    public static final int n = 2130969463;
    public static final int o = 2130969465;
    public static final int p = 2130969466;
    public static final int q = 2130969620;
    public static final int r = 2130970003;
    public static final int s = 2130970012;
    public static final int t = 2130970251;
    public static final int u = 2130970335;
    public static final int v = 2130970583;
  }
  public static final class bool {
    public static final int a = 2131099682;
    public static final int b = 2131099683;
    public static final int c = 2131101024;
    public static final int d = 2131101025;
    public static final int e = 2131101047;
    public static final int f = 2131101055;
  }
  /**
   * Uppercase A and B are listed first but hold the two largest values, continuing the sequence
   * one and two past z.
   */
  public static final class dimen {
    public static final int A = 2131165978;
    public static final int B = 2131165979;
    public static final int a = 2131165272;
    public static final int b = 2131165273;
    public static final int c = 2131165274;
    public static final int d = 2131165275;
    public static final int e = 2131165276;
    public static final int f = 2131165277;
    public static final int g = 2131165278;
    public static final int h = 2131165334;
    public static final int i = 2131165335;
    public static final int j = 2131165336;
    public static final int k = 2131165344;
    public static final int l = 2131165345;
    public static final int m = 2131165346;
    public static final int n = 2131165965;
    public static final int o = 2131165966;
    public static final int p = 2131165967;
    public static final int q = 2131165968;
    public static final int r = 2131165969;
    public static final int s = 2131165970;
    public static final int t = 2131165971;
    public static final int u = 2131165972;
    public static final int v = 2131165973;
    public static final int w = 2131165974;
    public static final int x = 2131165975;
    public static final int y = 2131165976;
    public static final int z = 2131165977;
  }
  public static final class drawable {
    public static final int a = 2131231637;
    public static final int b = 2131231638;
    public static final int c = 2131231639;
    public static final int d = 2131231640;
    public static final int e = 2131231641;
    public static final int f = 2131231642;
    public static final int g = 2131231643;
    public static final int h = 2131231644;
    public static final int i = 2131231645;
    public static final int j = 2131231646;
    public static final int k = 2131231647;
    public static final int l = 2131231648;
  }
  /**
   * Names run A to Z, a to z, then a0 to C0, but value order differs from listing order: lowercase
   * a to z come first, then uppercase A to Z, then a0 to z0, then A0 to C0.
   */
  public static final class id {
    public static final int A = 2131296317;
    public static final int A0 = 2131298774;
    public static final int B = 2131296318;
    public static final int B0 = 2131299559;
    public static final int C = 2131296319;
    public static final int C0 = 2131299903;
    public static final int D = 2131296320;
    public static final int E = 2131296321;
    public static final int F = 2131296322;
    public static final int G = 2131296323;
    public static final int H = 2131296324;
    public static final int I = 2131296325;
    public static final int J = 2131296326;
    public static final int K = 2131296327;
    public static final int L = 2131296339;
    public static final int M = 2131296341;
    public static final int N = 2131296342;
    public static final int O = 2131296348;
    public static final int P = 2131296349;
    public static final int Q = 2131296387;
    public static final int R = 2131296428;
    public static final int S = 2131296489;
    public static final int T = 2131296647;
    public static final int U = 2131296664;
    public static final int V = 2131296885;
    public static final int W = 2131296965;
    public static final int X = 2131296966;
    public static final int Y = 2131297163;
    public static final int Z = 2131297169;
    public static final int a = 2131296260;
    public static final int a0 = 2131297185;
    /**
     * Declared blank here and assigned in the static block below, so its value is fixed only once
     * class initialisation finishes.
     */
    public static final int b;
    public static final int b0 = 2131297741;
    public static final int c;
    public static final int c0 = 2131297742;
    public static final int d;
    public static final int d0;
    public static final int e = 2131296295;
    public static final int e0;
    public static final int f = 2131296296;
    public static final int f0;
    public static final int g = 2131296297;
    public static final int g0;
    public static final int h = 2131296298;
    public static final int h0 = 2131298104;
    public static final int i = 2131296299;
    public static final int i0 = 2131298105;
    public static final int j = 2131296300;
    public static final int j0 = 2131298195;
    public static final int k = 2131296301;
    public static final int k0 = 2131298197;
    public static final int l = 2131296302;
    public static final int l0 = 2131298198;
    public static final int m = 2131296303;
    public static final int m0 = 2131298199;
    public static final int n = 2131296304;
    public static final int n0 = 2131298364;
    public static final int o = 2131296305;
    public static final int o0 = 2131298365;
    public static final int p = 2131296306;
    public static final int p0 = 2131298707;
    public static final int q = 2131296307;
    public static final int q0 = 2131298708;
    public static final int r = 2131296308;
    public static final int r0 = 2131298709;
    public static final int s = 2131296309;
    public static final int s0 = 2131298710;
    public static final int t = 2131296310;
    public static final int t0 = 2131298717;
    public static final int u = 2131296311;
    public static final int u0 = 2131298719;
    public static final int v = 2131296312;
    public static final int v0 = 2131298720;
    public static final int w = 2131296313;
    public static final int w0 = 2131298721;
    public static final int x = 2131296314;
    public static final int x0 = 2131298723;
    public static final int y = 2131296315;
    public static final int y0 = 2131298725;
    public static final int z = 2131296316;
    public static final int z0 = 2131298771;

    static {
      // Because b, c, d and d0 to g0 are set here rather than at their declarations, Java does not
      // treat them as constant variables: other classes read them at run time instead of inlining
      // them, and they cannot be switch case labels or annotation values.
      b = 2131296261;
      c = 2131296262;
      d = 2131296263;
      d0 = 2131298097;
      e0 = 2131298098;
      f0 = 2131298099;
      g0 = 2131298100;
    }
  }
  public static final class integer {
    public static final int a = 2131361873;
  }
  public static final class layout {
    /**
     * Like the blank finals in id, a is assigned in the static block below and is not a
     * compile-time constant, unlike b through h.
     */
    public static final int a;
    public static final int b = 2131493050;
    public static final int c = 2131493703;
    public static final int d = 2131493704;
    public static final int e = 2131493705;
    public static final int f = 2131493706;
    public static final int g = 2131493707;
    public static final int h = 2131493708;

    static {
      a = 2131493048;
    }
  }
  public static final class string {
    public static final int a = 2131886219;
    public static final int b = 2131886220;
    public static final int c = 2131886221;
    public static final int d = 2131886222;
    public static final int e = 2131887198;
  }
  public static final class style {
    public static final int a = 2131952095;
    public static final int b = 2131952096;
    public static final int c = 2131952097;
    public static final int d = 2131952098;
    public static final int e = 2131952099;
    public static final int f = 2131952459;
    public static final int g = 2131952460;
  }
  /**
   * Holds six int arrays, each followed in the name sequence by a run of ints counting from 0 to
   * its length minus one: a (5 elements) by b to f, g (7) by h to n, o (10) by p to y, z (12) by A
   * to L, M (2) by N and O, and P (12) by Q to Z, a0 and b0. Each value in a run is thus an
   * in-range index into its own array.
   */
  public static final class styleable {
    /**
     * Every run restarts at 0, so equal values such as A, N, Q, b, h and p are only meaningful
     * with their own array.
     */
    public static final int A = 0;
    public static final int B = 1;
    public static final int C = 2;
    public static final int D = 3;
    public static final int E = 4;
    public static final int F = 5;
    public static final int G = 6;
    public static final int H = 7;
    public static final int I = 8;
    public static final int J = 9;
    public static final int K = 10;
    public static final int L = 11;
    public static final int N = 0;
    public static final int O = 1;
    public static final int Q = 0;
    public static final int R = 1;
    public static final int S = 2;
    public static final int T = 3;
    public static final int U = 4;
    public static final int V = 5;
    public static final int W = 6;
    public static final int X = 7;
    public static final int Y = 8;
    public static final int Z = 9;
    /**
     * Single uppercase letters run out after Z, so a0 and b0 supply indexes 10 and 11 for the
     * twelve-element P.
     */
    public static final int a0 = 10;
    public static final int b = 0;
    public static final int b0 = 11;
    public static final int c = 1;
    public static final int d = 2;
    public static final int e = 3;
    public static final int f = 4;
    public static final int h = 0;
    public static final int i = 1;
    public static final int j = 2;
    public static final int k = 3;
    public static final int l = 4;
    public static final int m = 5;
    public static final int n = 6;
    public static final int p = 0;
    public static final int q = 1;
    public static final int r = 2;
    public static final int s = 3;
    public static final int t = 4;
    public static final int u = 5;
    public static final int v = 6;
    public static final int w = 7;
    public static final int x = 8;
    public static final int y = 9;
    /**
     * Each array here is in ascending order; in this one 2130968627 equals attr.a and 2130969606
     * matches no attr field.
     */
    public static final int[] a = { 16843173, 16843551, 16844359, 2130968627, 2130969606 };
    /**
     * The first six elements equal attr.h through attr.m in order; the seventh, 2130969462, has no
     * attr field.
     */
    public static final int[] g = { 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461,
        2130969462 };
    /**
     * The last five elements equal attr.g, attr.n, attr.o, attr.p and attr.v; the first five are
     * below every attr value.
     */
    public static final int[] o = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969454, 2130969463,
        2130969465, 2130969466, 2130970583 };
    /**
     * All twelve elements are below every attr value, and A to L give one index for each.
     */
    public static final int[] z = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051 };
    public static final int[] M = { 16843173, 16844052 };
    /**
     * After three elements below the attr range come attr.b through attr.f, then attr.q, attr.s,
     * attr.t and attr.u, in that order.
     */
    public static final int[] P = { 16842948, 16842987, 16842993, 2130969409, 2130969410, 2130969411, 2130969412,
        2130969413, 2130969620, 2130970012, 2130970251, 2130970335 };
  }
}
