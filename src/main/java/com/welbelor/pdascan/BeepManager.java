/*
 * Gives a short beep, a vibration or both after a scan. play decides each time, using the two
 * flags fixed at construction and the ringer mode at that moment. The tone generator is made on
 * the first beep and kept for later calls.
 */
package com.welbelor.pdascan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * 扫描成功的提示：响一声和（或）振动一下。静音或振动模式下不响。
 */
public class BeepManager {
	private static final int BEEP_DURATION = 150;
	private static final long VIBRATE_DURATION = 200L;

	private final Context context;
	private final boolean playBeep;
	private final boolean vibrate;
	private ToneGenerator tone;

	public BeepManager(Context context, boolean playBeep, boolean vibrate) {
		// Keeps the application context so the manager does not hold on to the caller's activity.
		this.context = context.getApplicationContext();
		this.playBeep = playBeep;
		this.vibrate = vibrate;
	}

	public synchronized void play() {
		// The beep sounds only in normal ringer mode. The vibration below does not depend on the
		// ringer mode.
		if (playBeep && isNormalRinger()) {
			if (tone == null) {
				try {
					tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
				} catch (RuntimeException e) {
					// 设备没有可用的音频输出
					e.printStackTrace();
				}
			}
			if (tone != null) {
				tone.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION);
			}
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(VIBRATE_DURATION);
			}
		}
	}

	private boolean isNormalRinger() {
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// With no audio service the ringer counts as normal, so the beep is still tried.
		return audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}
}
