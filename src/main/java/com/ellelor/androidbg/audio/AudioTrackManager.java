/*
 * Generates and plays sine tones on a streaming mono 16-bit AudioTrack at 44100 Hz. initManager
 * creates and starts the track. play renders each requested frequency as a 256-sample segment
 * after a 1 kHz reference lead-in, and writes the buffer only while the static inCommunication
 * flag is set. stop releases the track.
 */
package com.ellelor.androidbg.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

public class AudioTrackManager {
	private AudioTrack audioTrack = null;
	private int minBufferSize = 0;
	private short[] toneBuffer = null;
	private final int sampleRateInHz = 44100;
	public static boolean inCommunication = false;

	public void initManager() {
		try {
			minBufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
			audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO,
					AudioFormat.ENCODING_PCM_16BIT, minBufferSize << 1, AudioTrack.MODE_STREAM);
			// Left gain is 0 and right gain is 1, so the tones are heard on the right channel
			// only.
			audioTrack.setStereoVolume(0.0f, 1.0f);
			audioTrack.play();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void play(int[] wave) {
		/**
		 * 此处仅支持位数16，单声道的音频输出数据
		 */
		toneBuffer = new short[15360];// 每段256个采样点，开头用1k频率的正弦波做参考
		int numOfReadShort = 256;
		int refWaveLen = 4;
		// SM-G9350和SM-G9300机型加长数组头的参考波
		boolean doseBool = Build.MODEL.equals("SM-G9350")||Build.MODEL.equals("SM-G9300");
		if(doseBool) refWaveLen = 7;
		for (int i = 0; i < numOfReadShort*refWaveLen; i++) {// 用1k频率的正弦波做参考
			toneBuffer[i] = (short) (Short.MAX_VALUE * Math.sin(2 * Math.PI * 1000.0 / sampleRateInHz * i));
		}
		for (int j = 0; j < wave.length; j++) {
			// For example, 2000 Hz steps 0.285 rad per sample, so its 256 samples (about 5.8 ms)
			// hold about 11.6 cycles.
			double y = 2 * Math.PI * wave[j] / sampleRateInHz;
			for (int i = 0; i < numOfReadShort; i++) {
				toneBuffer[i + (j+refWaveLen) * numOfReadShort] = (short) (Short.MAX_VALUE * Math.sin(y * i));
			}
		}
		if (inCommunication) {
			if (audioTrack != null && audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
				audioTrack.write(toneBuffer, 0, toneBuffer.length);
				audioTrack.flush();
			} else {
				stop();
			}
		}
	}

	public void stop() { // 停止播放
		if (audioTrack != null) {
			try {
				audioTrack.release();// 释放audioTrack资源
				audioTrack = null;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} finally {// 不管是否正常关闭还是出现异常，都将audioTrack置空
				audioTrack = null;
			}
		}
	}
}
