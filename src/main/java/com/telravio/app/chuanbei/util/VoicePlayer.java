/*
 * Speaks cashier prompts by turning each prompt into a list of raw clip ids and playing them one
 * after another. getAmountClips builds the clip list for an amount, and play stores it in
 * lastPlayed and in the queue. playNext then takes one clip at a time: readClip sets the static
 * preparingClip, has the factory open the shared dataSource and copies the clip's bytes into
 * memory, and ClipSource hands those bytes to a fresh MediaPlayer. A completion, an error or an
 * exception moves on to the next clip. The single instance and preparingClip are shared static
 * state.
 */
package com.telravio.app.chuanbei.util;

import android.media.MediaDataSource;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.R;

import debug.log.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Cashier voice prompts made of raw sound clips: "payment received", the amount read out clip by
 * clip (digits, 十/百/千/万, 点, 元) and "order cancelled". Each clip is read through
 * RawDataSourceFactory's RawResourceDataSource and played with MediaPlayer, one after another; a
 * new prompt replaces the one playing.
 */
public class VoicePlayer {
    private static final int[] DIGITS = {R.raw.voice_0, R.raw.voice_1, R.raw.voice_2, R.raw.voice_3,
            R.raw.voice_4, R.raw.voice_5, R.raw.voice_6, R.raw.voice_7, R.raw.voice_8, R.raw.voice_9};
    /** Units of the digit positions 10, 100 and 1000 (index 0 has none). */
    private static final int[] UNITS = {0, R.raw.voice_ten, R.raw.voice_hundred, R.raw.voice_thousand};
    /**
     * POWERS[p] is the place value of digit position p, so number / POWERS[p] % 10 picks that
     * digit: for 345 and p = 1, 34 % 10 gives 4.
     */
    private static final int[] POWERS = {1, 10, 100, 1000};

    /** Clip ids of the last prompt played, in order. */
    public static List<Integer> lastPlayed = new ArrayList<>();

    /**
     * Created lazily on first use by getInstance, and kept for the whole process.
     */
    private static VoicePlayer instance;
    /** Raw resource the next prepareSource opens. */
    private static int preparingClip;

    /**
     * The one RawResourceDataSource that every clip is read through; readClip opens, reads and
     * closes it once per clip.
     */
    private final RawResourceDataSource dataSource;
    private final RawDataSourceFactory factory;
    private final LinkedList<Integer> queue = new LinkedList<>();
    private MediaPlayer player;

    private VoicePlayer() {
        dataSource = new RawResourceDataSource(ASApplication.getInstance());
        factory = new RawDataSourceFactory(dataSource);
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    /** Opens the source on the clip being queued; RawDataSourceFactory calls it for each clip. */
    public static void prepareSource(RawResourceDataSource source) {
        try {
            source.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(preparingClip)));
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
    }

    public void playSuccess() {
        play(Collections.singletonList(R.raw.voice_success));
    }

    public void playCancel() {
        play(Collections.singletonList(R.raw.voice_cancel));
    }

    public void playAmount(double yuan) {
        play(getAmountClips(yuan));
    }

    /**
     * "Payment received", the amount in yuan read the Chinese way and "yuan": 12.34 gives success,
     * ten, 2, dot, 3, 4, yuan. Rounded to fen; trailing zero decimals are not read.
     */
    public static List<Integer> getAmountClips(double yuan) {
        // Rounding to whole fen first keeps the digit arithmetic exact: 100.5 becomes 10050 fen,
        // which is 100 yuan, then 5 tenths and 0 hundredths.
        long fen = Math.round(yuan * 100);
        List<Integer> clips = new ArrayList<>();
        clips.add(R.raw.voice_success);
        addNumber(clips, fen / 100);
        int tenths = (int) (fen % 100 / 10);
        int hundredths = (int) (fen % 10);
        // Only trailing zeros are dropped. 100.50 gives success, 1, 百, dot, 5, yuan; 8.05 still
        // reads the 0 before the 5, as dot, 0, 5.
        if (tenths != 0 || hundredths != 0) {
            clips.add(R.raw.voice_dot);
            clips.add(DIGITS[tenths]);
            if (hundredths != 0) {
                clips.add(DIGITS[hundredths]);
            }
        }
        clips.add(R.raw.voice_yuan);
        return clips;
    }

    private static void addNumber(List<Integer> clips, long number) {
        // A whole part of 0 is read as the single digit 0, so 0.50 gives success, 0, dot, 5, yuan.
        if (number == 0) {
            clips.add(DIGITS[0]);
        } else if (number < 10000) {
            addBelowTenThousand(clips, number, true);
        } else {
            // The part above ten thousand is read on its own and followed by 万. It is read through
            // addNumber again, so it uses the same rules, including the leading-1 rule.
            addNumber(clips, number / 10000);
            clips.add(R.raw.voice_ten_thousand);
            long rest = number % 10000;
            if (rest > 0) {
                // A remainder below 1000 has an empty thousands place, which Chinese marks with a
                // spoken zero. 10005 gives 1, 万, 0, 5. The remainder is read with leading false,
                // so 10012 gives 1, 万, 0, 1, 十, 2 and keeps the 1 before 十.
                if (rest < 1000) {
                    clips.add(DIGITS[0]);
                }
                addBelowTenThousand(clips, rest, false);
            }
        }
    }

    /** 1 to 9999; a leading 1 before 十 is not read (十二, but 一百一十二). */
    private static void addBelowTenThousand(List<Integer> clips, long number, boolean leading) {
        // started becomes true after the first non-zero digit. zero records that a gap of zeros
        // follows it, so a whole run of inner zeros gives a single 0 clip. 1005 gives 1, 千, 0, 5,
        // and zeros at the end are never read: 1200 gives 1, 千, 2, 百.
        boolean started = false;
        boolean zero = false;
        for (int position = 3; position >= 0; position--) {
            int digit = (int) (number / POWERS[position] % 10);
            if (digit == 0) {
                zero = started;
                continue;
            }
            if (zero) {
                clips.add(DIGITS[0]);
                zero = false;
            }
            // The leading 1 is dropped only for 十 at the very start of the number: 12 gives 十, 2,
            // while 112 gives 1, 百, 1, 十, 2.
            if (!(digit == 1 && position == 1 && leading && !started)) {
                clips.add(DIGITS[digit]);
            }
            if (position > 0) {
                clips.add(UNITS[position]);
            }
            started = true;
        }
    }

    private void play(List<Integer> clips) {
        // A copy is stored before anything plays, so lastPlayed shows the prompt even if every
        // clip then fails to play.
        lastPlayed = new ArrayList<>(clips);
        // Clearing the queue drops the clips of an earlier prompt that have not played yet.
        // playNext then releases the player of the clip still playing.
        queue.clear();
        queue.addAll(clips);
        playNext();
    }

    private void playNext() {
        // Each clip gets its own MediaPlayer, so the previous one is released first. This also
        // stops the old clip when a new prompt starts.
        if (player != null) {
            player.release();
            player = null;
        }
        Integer clip = queue.poll();
        if (clip == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(new ClipSource(readClip(clip)));
            // The listeners chain the clips: each completion or playback error starts the next
            // clip, until poll returns null.
            player.setOnCompletionListener(mp -> playNext());
            player.setOnErrorListener((mp, what, extra) -> {
                playNext();
                return true;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            // A clip that cannot be read or played is skipped.
            Logger.e(e.getMessage());
            // A clip that cannot be set up is skipped by recursing straight to the next one. A
            // queue in which every clip fails is still walked to its end.
            playNext();
        }
    }

    private byte[] readClip(int clip) throws IOException {
        // Must be set before createDataSource, because the open that prepareSource performs reads
        // this static field to pick the clip.
        preparingClip = clip;
        factory.createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The shared source is closed even when the read fails, so the next clip's open starts
            // from a closed source.
            dataSource.close();
        }
        return out.toByteArray();
    }

    /** Feeds a clip's bytes to MediaPlayer. */
    private static class ClipSource extends MediaDataSource {
        private final byte[] data;

        ClipSource(byte[] data) {
            this.data = data;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) {
            // At or past the end of the data, -1 reports end of stream to MediaPlayer.
            if (position >= data.length) {
                return -1;
            }
            // Copies at most what is left after position: with 100 bytes, position 96 and size
            // 4096, it copies 4 bytes.
            int count = (int) Math.min(size, data.length - position);
            System.arraycopy(data, (int) position, buffer, offset, count);
            return count;
        }

        @Override
        public long getSize() {
            return data.length;
        }

        /**
         * Nothing to release: the clip lives in a byte array held by this object.
         */
        @Override
        public void close() {
        }
    }
}
