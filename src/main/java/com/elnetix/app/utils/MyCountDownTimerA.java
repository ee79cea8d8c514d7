/*
 * A CountDownTimer that formats each tick as colon-separated h:mm:ss text. It passes that text and
 * the raw milliseconds to a listener that must not be null, and tells the listener when the
 * countdown ends. Both constructors throw NullPointerException for a null listener.
 */
package com.elnetix.app.utils;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;

public class MyCountDownTimerA extends CountDownTimer{
	
	private CountDownTimerListener listener;
	
	public MyCountDownTimerA(CountDownTimerListener listener,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		if (listener != null) {
			this.listener = listener;
		} else {
			throw new NullPointerException("listener==null");
		}
	}
	
	public MyCountDownTimerA(CountDownTimerListener listener,long countDownInterval) {
		// With a zero duration, the base timer finishes as soon as it starts, without ticking.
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
			if(millisUntilFinished<60000){
				 // Below one minute only the seconds are formatted, and the hours and minutes are
				 // literal zeros.
				 fmt = new SimpleDateFormat("00:00:ss");
			}else{
				 fmt = new SimpleDateFormat("00:mm:ss");
			}
		}else{
			// From one hour up, the whole-hour count goes into the pattern as a literal. For
			// example, 7,265,000 ms gives h = 2 and the pattern "2:mm:ss".
			long hl = millisUntilFinished / 3600000; 
			int h = Integer.parseInt(Long.toString(hl));
			 fmt = new SimpleDateFormat(h+":mm:ss");
		}
		
		listener.OnTickListener(millisUntilFinished,
				fmt.format(millisUntilFinished));
	}

	@Override
	public void onFinish() {
		// Completion is always reported with true.
		listener.OnFinishListener(true);
	}

	/**
	 * This listener type belongs only to this timer, separate from the one in the other countdown
	 * class.
	 */
	public interface CountDownTimerListener {
		void OnTickListener(long millisUntilFinished, String timer);
		void OnFinishListener(Boolean moneyNumberBoolean);
	}
}
