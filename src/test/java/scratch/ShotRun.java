package scratch;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotRun {
    @Test
    public void shots() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            LoginActivity login = LoginRun.openLoginFromSplash(server);
            System.out.println("toast: " + LoginRun.latestToast());
            shot(login.getWindow().getDecorView(), "login-phone");
            login.findViewById(R.id.tv_get_code).setEnabled(true);
            ((TextView) login.findViewById(R.id.et_phone)).setText("13812345678");
            login.findViewById(R.id.tv_get_code).performClick();
            AppRun.run(800);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                shot(d.getWindow().getDecorView(), "agreement-dialog");
                d.findViewById(R.id.btn_agree).performClick();
            }
            AppRun.run(1500);
            shot(login.getWindow().getDecorView(), "login-code");
            System.out.println("calls " + server.calls());
        } finally {
            server.stop();
        }
    }

    static void shot(View root, String name) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + texts);
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File out = new File("target/shots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream s = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
    }

    static void collect(View v, StringBuilder t) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) t.append("\n   ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), t);
    }
}
