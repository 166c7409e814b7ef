package com.alsavo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DDBitmapUtils {

	/** Decodes the picture at path; null for a null path or a file that can't be decoded. */
	public static Bitmap getResouceBitmap(String path) {
		return path == null ? null : BitmapFactory.decodeFile(path);
	}

	public static Bitmap scaleImgByWidth(Bitmap bitmap, int width) {
		if (bitmap == null) {
			return null;
		}
		// Keeps the aspect ratio with integer math. For example, 360x240 scaled to width 720 gives
		// 240 * 720 / 360 = 480.
		return Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
	}
}
