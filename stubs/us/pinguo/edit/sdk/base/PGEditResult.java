// Stand-in for the outside photo editing SDK, written for this project: the result of one edit.
package us.pinguo.edit.sdk.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

public class PGEditResult {

    private final String returnPhotoPath;
    private final Bitmap thumbNail;

    PGEditResult(String returnPhotoPath) {
        this.returnPhotoPath = returnPhotoPath;
        thumbNail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(returnPhotoPath), 160, 160);
    }

    public Bitmap getThumbNail() {
        return thumbNail;
    }

    public String getReturnPhotoPath() {
        return returnPhotoPath;
    }
}
