// Stand-in for the outside editing SDK, written for this project: an editor that only saves the
// decoded picture to the output path, JPEG or PNG by its extension.
package us.pinguo.edit.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import us.pinguo.edit.sdk.base.PGEditSDK;

public class PGEditActivity extends Activity {

    public static final String IN_PATH = "inPath";
    public static final String OUT_PATH = "outPath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outPath = getIntent().getStringExtra(OUT_PATH);
        Bitmap picture = BitmapFactory.decodeFile(getIntent().getStringExtra(IN_PATH));
        setResult(PGEditSDK.PG_EDIT_SDK_RESULT_CODE_CANCEL);
        if (picture != null) {
            new File(outPath).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(outPath)) {
                boolean png = outPath.toLowerCase().endsWith(".png");
                picture.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().putExtra(OUT_PATH, outPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
