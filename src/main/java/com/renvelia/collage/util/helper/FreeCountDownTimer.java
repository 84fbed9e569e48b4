/*
 * Starts an Android countdown that reports the remaining time to a callback once a second, as
 * "HH:MM:SS", or with a day count and "天" prefix once a day or more remains. It reports an empty
 * string when the countdown finishes. The returned timer has already been started and can be
 * cancelled by the caller.
 */
package com.renvelia.collage.util.helper;

import android.os.CountDownTimer;

import com.renvelia.collage.base.callback.ResultCallback;

/**
 * 倒计时工具类
 */
public class FreeCountDownTimer {
    /**
     * mss is the total duration in milliseconds, and ticks are one second apart.
     */
    public static CountDownTimer FreeCountDownTimer(long mss, final ResultCallback callback){
        CountDownTimer myCount = new CountDownTimer(mss, 1000){
            @Override
            public void onTick(long millisUntilFinished){
                // Remaining milliseconds are truncated to whole seconds before formatting.
                callback.onCallBack(formatLongToTimeStr(millisUntilFinished / 1000));
            }

            // 倒计时结束
            @Override
            public void onFinish() {
                cancel();
                callback.onCallBack("");
            }
        };
        myCount.start();
        return myCount;
    }

    /**
     * Carries seconds into minutes, hours and days in turn. For example, 90061 seconds becomes
     * 1501 minutes and 1 second, then 25 hours and 1 minute, then 1 day and 1 hour, which gives
     * "01天01:01:01".
     */
    private static String formatLongToTimeStr(Long l){
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second ;

        second =  l.intValue();
        if (second >= 60){
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60){
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24){
            day = hour /24;
            hour = hour % 24;
        }

        if (day > 0){
            return dataLong(day)+"天"+dataLong(hour)+":"+dataLong(minute)+":"+dataLong(second);
        }
        return dataLong(hour)+":"+dataLong(minute)+":"+dataLong(second);
    }


    /**
     * Pads to two digits and turns negative values into "00". Values of 100 or more keep all their
     * digits.
     */
    private static String dataLong(int num) {

        if(num < 0) {

            return "00";

        }else {

            if(num >= 10) {

                return ""+num;

            }else {

                return "0"+num;

            }

        }

    }

}
