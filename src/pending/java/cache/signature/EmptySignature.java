package cache.signature;

import i.p0_2;

import java.security.MessageDigest;

/**
 * 默认key
 */
public final class EmptySignature implements g8.e_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();
    @p0_2
    public static EmptySignature getInstance(){
        return INSTANCE;
    }
    @Override
    public void b(@p0_2 MessageDigest messageDigest){

    }   
    @Override
    public String toString(){
        return "EmptySignature";
    }
}
