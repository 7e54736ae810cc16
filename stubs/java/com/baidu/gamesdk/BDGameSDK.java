/*
 * Stand-in for the Baidu game SDK (a sign-in and billing service, not rebuilt): see README.
 * init answers 0; login answers loginAnswer later, on the main thread (0, success, unless a test
 * sets another code) and on success makes a user id and token; the account-change and session
 * listeners are kept so that a switch of account can be delivered to them; pay always answers
 * unpaid (-31); exit calls its listener. Float view, announcement and lifecycle calls only keep
 * their state.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
    /** The code that the next login answers: 0 signed in, -20 cancelled, other codes failed. */
    public static int loginAnswer = 0;
    public static IResponse<Void> changeAccountListener;
    public static IResponse<Void> sessionInvalidListener;
    public static boolean initialized;
    public static boolean active;
    public static boolean floatViewShown;

    private static String loginUid;
    private static String loginAccessToken;

    public static void initApplication(Application application) {
    }

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> listener) {
        initialized = true;
        listener.onResponse(0, "init success", null);
    }

    /** Answers later on the main thread, as the login screen does when the user leaves it. */
    public static void login(Activity activity, final IResponse<Void> listener) {
        final int answer = loginAnswer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer == 0) {
                    signIn();
                    listener.onResponse(0, "login success", null);
                } else {
                    listener.onResponse(answer, answer == -20 ? "login cancelled" : "login failed", null);
                }
            }
        });
    }

    /** The user switches account from the float view: a new user signs in. */
    public static void switchAccount() {
        signIn();
        if (changeAccountListener != null) {
            changeAccountListener.onResponse(0, "change account success", null);
        }
    }

    private static void signIn() {
        loginUid = String.valueOf(100000 + (UUID.randomUUID().hashCode() & 0x7ffffff));
        loginAccessToken = UUID.randomUUID().toString().replace("-", "");
    }

    public static void queryLoginUserAuthenticateState(Context context, IResponse<Integer> listener) {
        listener.onResponse(0, "authenticated", 1);
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return loginAccessToken;
    }

    public static void setSuspendWindowChangeAccountListener(Activity activity, IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public static void closeFloatView(Activity activity) {
        floatViewShown = false;
    }

    public static void getAnnouncementInfo(Activity activity) {
    }

    public static void onResume(Activity activity) {
        active = true;
    }

    public static void onPause(Activity activity) {
        active = false;
    }

    public static void pay(Activity activity, PayOrderInfo order, String extra, IResponse<PayOrderInfo> listener) {
        listener.onResponse(-31, "unpaid", order);
    }

    public static void gameExit(Activity activity, OnGameExitListener listener) {
        listener.onGameExit();
    }
}
