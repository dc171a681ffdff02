/*
 * Stand-in for the sign-in UI library's phone code screen (a sign-in service, not rebuilt): its
 * view is the button that requests a code, and it holds the countdown until the next request.
 */
package com.stark.usersysui.lib.base;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BasePhoneCodeFragment extends Fragment {

    private final Handler countdownHandler = new Handler(Looper.getMainLooper());

    private int countdownSeconds;

    private TextView codeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        codeView = new TextView(inflater.getContext());
        return codeView;
    }

    public static int getCountdownSeconds(BasePhoneCodeFragment fragment) {
        return fragment.countdownSeconds;
    }

    public static void setCountdownSeconds(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdownSeconds = seconds;
    }

    public static TextView getCodeView(BasePhoneCodeFragment fragment) {
        return fragment.codeView;
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment fragment) {
        return fragment.countdownHandler;
    }
}
