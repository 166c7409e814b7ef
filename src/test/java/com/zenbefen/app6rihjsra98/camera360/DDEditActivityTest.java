/*
 * Robolectric tests of DDEditActivity with native graphics, driven through Launch's start and
 * tapEdit. The first test writes a real PNG to the cache directory, checks the preview, runs it
 * through the editor and expects the saved copy's path in the editPath extra. The second test
 * covers three cases: no picture, an unreadable path the editor cancels, and an editor that
 * reports no change, where the original path comes back.
 */
package com.zenbefen.app6rihjsra98.camera360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zenbefen.app6rihjsra98.Launch;
import com.zenbefen.app6rihjsra98.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import us.pinguo.edit.sdk.base.PGEditSDK;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DDEditActivityTest {

	/** Writes a 360x240 PNG picture and gives its path. */
	private String picture(String name) throws IOException {
		// Written into the app's cache directory, so DDEditActivity reads it like any other file
		// path.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank bitmap is enough, since the tests check sizes and paths, not pixels.
			Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void editSavesTheEditedCopyAndReturnsItsPath() throws Exception {
		DDEditActivity activity = Launch.start(picture("a.png"));
		Bitmap preview = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img)).getDrawable()).getBitmap();
		// Width 720 with height 480 keeps the file's 3:2 ratio: 240 * 720 / 360 = 480.
		assertEquals(720, preview.getWidth());
		assertEquals(480, preview.getHeight());
		Launch.tapEdit(activity);
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		// editPath is a list of strings; the edited copy is its first entry.
		String saved = shadow.getResultIntent().getStringArrayListExtra("editPath").get(0);
		// The .png extension makes the editor encode PNG, and decodeFile below shows that the file
		// is a readable picture.
		assertTrue(saved.endsWith(".png"));
		assertNotNull(BitmapFactory.decodeFile(saved));
		assertEquals("图片已存放在:" + saved, ShadowToast.getTextOfLatestToast());
		// After a successful edit the screen finishes, which hands the result to its caller.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noPictureCancelAndNotChanged() throws Exception {
		DDEditActivity activity = Launch.start(null);
		Launch.tapEdit(activity);
		assertEquals("请先选择一张图片", ShadowToast.getTextOfLatestToast());
		// No picture means no editor start and no result intent at all.
		assertNull(shadowOf(activity).getResultIntent());

		// The editor cancels on a picture it can't read.
		activity = Launch.start("/no/such/picture.jpg");
		Launch.tapEdit(activity);
		assertEquals("已取消编辑", ShadowToast.getTextOfLatestToast());
		// A canceled edit shows a toast but leaves the screen running.
		assertFalse(activity.isFinishing());

		String path = picture("b.jpg");
		activity = Launch.start(path);
		// Tapping directly instead of through tapEdit leaves the editor unrun, so the test can
		// hand back any result code.
		activity.findViewById(R.id.edit).performClick();
		// NOT_CHANGED with no data: the screen must return the original path, since there is no
		// output file to read.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), PGEditSDK.PG_EDIT_SDK_RESULT_CODE_NOT_CHANGED, null);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(path, shadowOf(activity).getResultIntent().getStringArrayListExtra("editPath").get(0));
	}
}
