package faceverify;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brarito.guigui.main.activity.AuthenticationWebViewActivity;

import java.util.HashMap;

import verifycallback.FaceVerifyListener;

/**
 * Face verification through the live-detection web page (AuthenticationWebViewActivity). The page
 * gets the request parameters and ends with RESULT_OK once the face was accepted; any other end
 * counts as not passed.
 */
public class FaceVerifier {

    public final ComponentActivity activity;
    public final ActivityResultLauncher<Intent> launcher;

    /**
     * Must be built while the activity is being created: the result launcher is registered here.
     */
    public FaceVerifier(ComponentActivity activity, FaceVerifyListener listener) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> listener.onResult(result.getResultCode(), result.getResultCode() == Activity.RESULT_OK));
    }

    /**
     * Opens the live-detection page with these parameters added to its address.
     */
    public void startVerify(HashMap<String, String> params) {
        Intent intent = new Intent(activity, AuthenticationWebViewActivity.class);
        intent.putExtra(AuthenticationWebViewActivity.DATA_PARAMS, params);
        launcher.launch(intent);
    }
}
