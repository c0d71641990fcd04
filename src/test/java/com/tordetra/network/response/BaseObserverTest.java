/*
 * Feeds a Response envelope straight to a ResultObserver's onNext, with no network, and records
 * what reaches its callbacks in the test's fields. An envelope with success false goes to
 * onFailure as an ApiException carrying the envelope's code, message and result; one with code 200
 * and a result reaches onSuccess. Each test builds a fresh observer.
 */
package com.tordetra.network.response;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tordetra.network.exception.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.disposables.CompositeDisposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An error envelope (Success false) goes to onFailure with its code, message and result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseObserverTest {

    /**
     * These stay null unless the matching callback ran, which is what the assertNull checks rely
     * on; JUnit makes a new test instance for each test.
     */
    private String success;
    private Throwable failure;
    private String failureMessage;

    private ResultObserver<String> observer() {
        return new ResultObserver<String>(RuntimeEnvironment.getApplication(), new CompositeDisposable(), false) {
            @Override
            public void onSuccess(String s, int code, String msg) {
                success = s;
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                failure = throwable;
                failureMessage = msg;
            }
        };
    }

    @Test
    public void errorEnvelopeGoesToOnFailure() {
        Response<String> response = new Response<>();
        response.setSuccess(false);
        response.setCode(201);
        response.setMessage("支付处理中");
        response.setResult("20240301000001");

        observer().onNext(response);

        assertNull(success);
        assertEquals("支付处理中", failureMessage);
        assertTrue(failure instanceof ApiException);
        // Code 201 is passed through unchanged in the exception.
        assertEquals(201, ((ApiException) failure).getCode());
        // The envelope's result travels inside the exception and is read back through getReulst.
        assertEquals("20240301000001", ((ApiException) failure).getReulst());
    }

    @Test
    public void successEnvelopeGoesToOnSuccess() {
        // Success is left unset here; only the code and the result are given.
        Response<String> response = new Response<>();
        response.setCode(200);
        response.setResult("ok");

        observer().onNext(response);

        assertEquals("ok", success);
        assertNull(failure);
    }
}
