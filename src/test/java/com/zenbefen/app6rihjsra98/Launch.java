/*
 * A JUnit test used as the app's entry point under Robolectric. The "picture" system property
 * chooses between the launcher screen and the edit flow. Native graphics mode gives views real
 * pixels, so drawing the decor view onto an ARGB_8888 bitmap yields a true screenshot. The helpers
 * text, start and tapEdit are static, and the other tests reuse them to read views and to drive
 * DDEditActivity the same way.
 */
package com.zenbefen.app6rihjsra98;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsavo.ui.main.DDMainActivity6;
import com.zenbefen.app6rihjsra98.camera360.DDEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * The start, with Robolectric as Android: the app on its launcher screen, or with -Dpicture=FILE
 * the edit screen on that picture, edited. Prints the screen and draws it into target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		String picture = System.getProperty("picture");
		Activity activity;
		if (picture == null) {
			activity = Robolectric.buildActivity(DDMainActivity6.class).setup().get();
			System.out.println("title: " + text(activity.findViewById(R.id.dd_bar_title)));
			ViewGroup columns = activity.findViewById(R.id.dd_bar_columns);
			for (int i = 0; i < columns.getChildCount(); i++) {
				View column = columns.getChildAt(i);
				System.out.println("column: " + text(column) + (column.isSelected() ? " (current)" : ""));
			}
			ViewPager pager = activity.findViewById(R.id.pager_view);
			// Casting to FragmentPagerAdapter assumes the pager's adapter is one; getItem for the
			// current index gives the shown page, whose view holds the text.
			System.out.println("page: " + text(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()));
		} else {
			// Points public external storage at target, so files the app writes there land in the
			// build folder.
			ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("target").toAbsolutePath());
			activity = start(picture);
			tapEdit(activity);
			// Null when the activity set no result intent, for example when there is no picture;
			// it then prints as null.
			Intent result = shadowOf(activity).getResultIntent();
			System.out.println("result: " + shadowOf(activity).getResultCode() + ", editPath: "
					+ (result == null ? null : result.getStringArrayListExtra("editPath")));
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		View decor = activity.getWindow().getDecorView();
		// The decor view has its size after setup's layout pass; createBitmap throws if the width
		// or height is zero.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The text of the first TextView in the view, or null. */
	public static String text(View view) {
		// Depth-first: a TextView gives its text, a ViewGroup searches its children in order and
		// stops at the first non-null result, and any other view gives null; a FrameLayout holding
		// an ImageView and then a TextView "a" yields "a".
		String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
		for (int i = 0; view instanceof ViewGroup && text == null && i < ((ViewGroup) view).getChildCount(); i++) {
			text = text(((ViewGroup) view).getChildAt(i));
		}
		return text;
	}

	/** Starts DDEditActivity with the picture in the extra "path", as a caller would. */
	public static DDEditActivity start(String picture) {
		// A null picture puts a null extra, which DDEditActivityTest uses for the no-picture case.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDEditActivity.class);
		return Robolectric.buildActivity(DDEditActivity.class, intent.putExtra("path", picture)).setup().get();
	}

	/** Taps edit, runs the editor activity that it starts and hands back its result, as the host. */
	public static void tapEdit(Activity activity) throws ClassNotFoundException {
		activity.findViewById(R.id.edit).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// No intent means the tap started nothing, as with no picture, so there is no result to
		// deliver.
		if (intent != null) {
			// The editor class comes from the intent's component, so the same code runs for
			// whichever editor activity was started.
			Class<? extends Activity> editor = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// Only create() runs; the editor sets its result and finishes in onCreate, so the
			// later lifecycle steps are not needed.
			Activity done = Robolectric.buildActivity(editor, intent).create().get();
			// Hands the editor's code and data back to the edit screen as its onActivityResult,
			// the way the system would on return.
			shadowOf(activity).receiveResult(intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
		}
	}
}
