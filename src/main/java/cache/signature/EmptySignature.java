/*
 * Glide key singleton that adds no bytes to the disk cache digest; it does not override equals, so
 * an instance equals only itself.
 */
package cache.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * 默认key
 */
public final class EmptySignature implements com.bumptech.glide.load.Key {

    public static final EmptySignature INSTANCE = new EmptySignature();
    @NonNull
    public static EmptySignature getInstance(){
        return INSTANCE;
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest){

    }   
    @Override
    public String toString(){
        return "EmptySignature";
    }
}
