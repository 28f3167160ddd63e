package com.norbenex.toop;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Starts the game the way its users start it: MainActivity through its lifecycle, under Robolectric
 * (the host of this app here), with the engine's clock running in real time. Reads commands from
 * standard input, one a line: tap X Y (camera coordinates), back, wait SECONDS, type TEXT, click TEXT.
 * After each it prints the shown scene, the camera centre and the text of any shown Android layout
 * or pop-up. Not a test: the README's start command runs it; tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	public static void main(String[] args) {
		boolean passed = new JUnitCore().run(Request.method(GameLauncher.class, "play")).wasSuccessful();
		System.exit(passed ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		LinkedBlockingQueue<String> commands = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					commands.put(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			commands.add("\u0004");
		});
		reader.setDaemon(true);
		reader.start();
		clock_real_time = System.nanoTime();
		report(activity);
		for (String line; !(line = nextCommand(commands)).equals("\u0004");) {
			String[] words = line.trim().split("\\s+", 2);
			String rest = words.length > 1 ? words[1] : "";
			switch (words[0]) {
			case "tap":
				String[] xy = rest.split("\\s+");
				tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			case "back":
				back(activity);
				break;
			case "wait":
				runFor((long) (Double.parseDouble(rest) * 1000));
				break;
			case "type":
				type(activity, rest);
				break;
			case "click":
				if (!click(rest))
					System.out.println("no shown button: " + rest);
				break;
			case "":
				continue;
			default:
				System.out.println("unknown command: " + line);
				continue;
			}
			report(activity);
		}
		controller.pause().stop().destroy();
	}

	// Waits for the next command while the clock runs in real time.
	private static String nextCommand(LinkedBlockingQueue<String> commands) throws InterruptedException {
		for (;;) {
			String line = commands.poll(16, TimeUnit.MILLISECONDS);
			catchUp();
			if (line != null)
				return line;
		}
	}

	private static long clock_real_time = System.nanoTime();

	// Moves the engine's clock on by the real time gone since the last catch-up, time spent running included.
	private static void catchUp() {
		long now = System.nanoTime();
		idle(Duration.ofNanos(now - clock_real_time));
		clock_real_time = now;
	}

	/** Lets the engine's clock run for that many milliseconds of real time. */
	public static void runFor(long milliseconds) throws InterruptedException {
		long end = System.nanoTime() + milliseconds * 1000000;
		while (System.nanoTime() < end) {
			Thread.sleep(Math.max(0, Math.min(16, (end - System.nanoTime()) / 1000000)));
			catchUp();
		}
	}

	/** Advances the main looper's clock, running what falls due: engine ticks and posted work. */
	public static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	/** The same, for that many seconds. */
	public static void idle(double seconds) {
		idle(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** A touch down and up at camera coordinates, given to the activity as the screen would. */
	public static void tap(MainActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	public static void touch(MainActivity activity, int action, float x, float y) {
		View engine_view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int[] origin = new int[2];
		engine_view.getLocationInWindow(origin);
		float screen_x = origin[0] + (x - activity.getCamera().getCenterX() + 240) * engine_view.getWidth() / 480f;
		float screen_y = origin[1] + (y - activity.getCamera().getCenterY() + 400) * engine_view.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, screen_x, screen_y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		idle(Duration.ZERO);
	}

	public static void back(MainActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(Duration.ZERO);
	}

	/** Replaces the text of the focused (or first shown) text field, typing one character at a time. */
	public static void type(MainActivity activity, String text) {
		View focused = activity.getCurrentFocus();
		EditText field = focused instanceof EditText ? (EditText) focused : null;
		for (View view : shownViews())
			if (field == null && view instanceof EditText)
				field = (EditText) view;
		if (field != null) {
			field.setText("");
			for (int i = 0; i < text.length(); i++)
				field.getText().append(text.substring(i, i + 1));
		}
		idle(Duration.ZERO);
	}

	/** Clicks the shown Android button with that text; false when none shows. */
	public static boolean click(String text) {
		for (View view : shownViews()) {
			if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
				view.performClick();
				idle(Duration.ZERO);
				return true;
			}
		}
		return false;
	}

	/** The texts of every shown Android layout and pop-up, in window order. */
	public static List<String> shownTexts() {
		List<String> texts = new ArrayList<String>();
		for (View view : shownViews()) {
			String text = ((TextView) view).getText().toString().trim();
			if (!text.isEmpty())
				texts.add(text);
		}
		return texts;
	}

	private static List<View> shownViews() {
		List<View> views = new ArrayList<View>();
		WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
		for (String name : windows.getViewRootNames())
			collect(windows.getRootView(name), views);
		return views;
	}

	private static void collect(View view, List<View> views) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			views.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), views);
	}

	private static void report(MainActivity activity) {
		System.out.println("scene: " + activity.getEngine().getScene().getClass().getSimpleName()
				+ "  camera: " + activity.getCamera().getCenterX() + "," + activity.getCamera().getCenterY());
		List<String> texts = shownTexts();
		if (!texts.isEmpty())
			System.out.println("shown: " + String.join(" | ", texts));
		System.out.flush();
	}
}
