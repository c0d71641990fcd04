/*
 * Hands a BaseTObserver an HTTP 401 error built with Retrofit's Response.error and checks that a
 * showing MessageDialog with a confirm button is the newest dialog. The empty activity set up
 * first is the screen in front that the dialog shows over.
 */
package com.tordetra.network.response;

import android.app.Activity;
import android.app.Dialog;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

import static org.junit.Assert.assertTrue;

/** A 401 on an observer built with the isToast flag asks, over the screen in front, to log in again. */
@RunWith(RobolectricTestRunner.class)
public class BaseTObserverTest {

    @Test
    public void a401ShowsTheReLoginPrompt() {
        // No reference is kept: the activity only needs to be resumed and in front.
        Robolectric.buildActivity(Activity.class).setup();
        BaseTObserver<String> observer = new BaseTObserver<String>(new CompositeDisposable(), false) {
            @Override
            public void onSuccess(String opData) {
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
            }
        };

        // The body is empty; only the 401 status matters to the observer.
        observer.onError(new HttpException(retrofit2.Response.error(401, ResponseBody.create(null, ""))));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Finding the confirm button inside the dialog checks that the dialog shows the prompt's
        // own layout.
        assertTrue(prompt instanceof MessageDialog && prompt.isShowing() && prompt.findViewById(R.id.confirm_btn) != null);
    }
}
