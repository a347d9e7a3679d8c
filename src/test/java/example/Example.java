/*
 * Prints values read back from two parcel round trips and one script run, so the output shows what
 * the readers and TaskRunnable produce. Each parcel is rewound to position 0 after writing and
 * read through the class's CREATOR without a class name, matching how writeToParcel wrote it.
 */
package example;

import android.os.Parcel;
import android.webkit.WebView;

import app.bridge.JsPayload;
import app.dispatch.TaskRunnable;
import app.parcel2.ServiceRequest;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.google.android.gms.common.api.Scope;
import fido.CreationOptions;
import fido.EntityInfo;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Writes a ServiceRequest and a CreationOptions, reads both back and runs a script on a WebView.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Extras are null here; the reader is expected to give an empty Bundle, which the print
        // then shows.
        ServiceRequest request = new ServiceRequest(6, 1, 8, "com.example", null, new Scope[] {new Scope("email")},
                null, null, null, null, false, 0, true, "tag");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ServiceRequest readRequest = (ServiceRequest) ServiceRequest.CREATOR.createFromParcel(parcel);
        System.out.println("request: " + readRequest.callingPackage + ", scope " + readRequest.scopes[0].getName()
                + ", version " + readRequest.version + ", extras " + readRequest.extras);

        CreationOptions options = new CreationOptions(new EntityInfo("example.com", "Example", null), null,
                new byte[] {1, 2, 3}, null, 30000.0, null, null, 7, null, null, null, null, null);
        // A fresh parcel keeps the request's bytes from being read as options after rewinding to
        // 0.
        parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CreationOptions readOptions = (CreationOptions) CreationOptions.CREATOR.createFromParcel(parcel);
        // The challenge was written as three bytes, so its length prints 3.
        System.out.println("options: " + readOptions.getEntityInfo().getFirstText() + ", challenge of "
                + readOptions.getChallenge().length + " bytes, timeout " + readOptions.getTimeout()
                + ", request " + readOptions.getRequestId());

        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new TaskRunnable(0, new MockCordovaWebViewImpl.CapacitorEvalBridgeMode(webView),
                new JsPayload("console.log('first')", "console.log('second')")).run();
        // A single run leaves the first script as the last evaluated, as TaskRunnableTest also
        // expects.
        System.out.println("evaluated: " + Shadows.shadowOf(webView).getLastEvaluatedJavascript());
    }
}
