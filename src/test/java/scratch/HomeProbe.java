package scratch;

import android.view.LayoutInflater;

import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class HomeProbe {
    @Test
    public void probe() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            AppRun.logIn(server, "13800000009");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
            try {
                app.binding.ActivityHomeBinding.inflate(LayoutInflater.from(home));
                System.out.println("DBG inflate ok");
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
        } finally {
            server.stop();
        }
    }
}
