package verifycallback;

/**
 * The end of a face verification started by faceverify.FaceVerifier: the page's result code and
 * whether the face was accepted.
 */
public interface FaceVerifyListener {
    void onResult(int resultCode, boolean success);
}
