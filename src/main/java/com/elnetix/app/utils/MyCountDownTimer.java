/*
 * A CountDownTimer that turns each remaining-time tick into an hours/minutes/seconds label with
 * Chinese unit words. It passes both the raw milliseconds and the label to a listener, then
 * signals completion. The listener is mandatory: both constructors throw NullPointerException when
 * it is null.
 */
package com.elnetix.app.utils;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MyCountDownTimer extends CountDownTimer{
	private CountDownTimerListener listener;
	
	public MyCountDownTimer(CountDownTimerListener listener,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		if (listener != null) {
			this.listener = listener;
		} else {
			throw new NullPointerException("listener==null");
		}
	}
	
	/**
	 * With a zero duration, the base timer finishes as soon as it starts, without ticking.
	 */
	public MyCountDownTimer(CountDownTimerListener listener,long countDownInterval) {
		super(0, countDownInterval);
		if (listener != null) {
			this.listener = listener;
		} else {
			throw new NullPointerException("listener==null");
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		SimpleDateFormat fmt;
		if(millisUntilFinished<3600000){
			// Below one minute, the hour and minute fields are literal zeros. For example, 45,000
			// ms shows 00小时00分45秒.
			if(millisUntilFinished<60000){
				 fmt = new SimpleDateFormat("00小时00分ss秒");
			}else{
				 fmt = new SimpleDateFormat("00小时mm分ss秒");
			}
		}else{
			// The hour count is computed and written into the pattern as literal digits, so values
			// of one hour and more show whole hours. For example, 7,265,000 ms gives h = 2 and the
			// label 2小时01分05秒.
			long hl = millisUntilFinished / 3600000; 
			int h = Integer.parseInt(Long.toString(hl));
			 fmt = new SimpleDateFormat(h+"小时mm分ss秒");
		}
		
		// Formatting in UTC stops the device time zone from shifting the count, so mm and ss show
		// the raw minutes and seconds within the hour.
		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		listener.OnTickListener(millisUntilFinished,
				fmt.format(millisUntilFinished));
	}

	@Override
	public void onFinish() {
		// Completion is always reported with true.
		listener.OnFinishListener(true);
	}

	public interface CountDownTimerListener {
		void OnTickListener(long millisUntilFinished, String timer);
		void OnFinishListener(Boolean moneyNumberBoolean);
	}
}
