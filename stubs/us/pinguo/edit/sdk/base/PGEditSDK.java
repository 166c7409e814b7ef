// Stand-in for the outside photo editing SDK, written for this project: only the members that
// DDEditActivity reaches by reflection. It is compiled for the tests and the start alone.
package us.pinguo.edit.sdk.base;

import android.app.Activity;
import android.content.Intent;

import us.pinguo.edit.sdk.PGEditActivity;

public class PGEditSDK {

    public static final int PG_EDIT_SDK_REQUEST_CODE = 9527;
    public static final int PG_EDIT_SDK_RESULT_CODE_CANCEL = 2;
    public static final int PG_EDIT_SDK_RESULT_CODE_NOT_CHANGED = 3;

    private static final PGEditSDK INSTANCE = new PGEditSDK();

    public static PGEditSDK instance() {
        return INSTANCE;
    }

    /** Starts the editor activity for a result, to edit the picture at inPath into outPath. */
    public void startEdit(Activity activity, Class<?> editor, String inPath, String outPath) {
        Intent intent = new Intent(activity, editor);
        intent.putExtra(PGEditActivity.IN_PATH, inPath);
        intent.putExtra(PGEditActivity.OUT_PATH, outPath);
        activity.startActivityForResult(intent, PG_EDIT_SDK_REQUEST_CODE);
    }

    public PGEditResult handleEditResult(Intent data) {
        return new PGEditResult(data.getStringExtra(PGEditActivity.OUT_PATH));
    }
}
