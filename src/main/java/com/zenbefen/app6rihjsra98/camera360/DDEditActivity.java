/*
 * Shows the picture named by the "path" extra and, when startEdit is called, passes it to a
 * photo-editing SDK reached only through reflection. initView finds the SDK class, its singleton
 * and three int codes; startEdit and onActivityResult depend on these, so initView must run first,
 * which onCreate ensures. On RESULT_OK the edited thumbnail is shown and the saved file's path is
 * returned to the caller. An unchanged result returns the original path in the same "editPath"
 * list shape, while a cancel only shows a toast and leaves the screen open.
 */
package com.zenbefen.app6rihjsra98.camera360;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.alsavo.app.base.BaseActivity;
import com.alsavo.ui.dialog.DDToast;
import com.alsavo.utils.DDBitmapUtils;
import com.zenbefen.app6rihjsra98.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class DDEditActivity extends BaseActivity {

    /**
     * These three codes are read from the SDK's static fields in initView and keep their default 0
     * if that lookup fails.
     */
    private int PG_EDIT_SDK_REQUEST_CODE;
    private int PG_EDIT_SDK_RESULT_CODE_NOT_CHANGED;
    private int PG_EDIT_SDK_RESULT_CODE_CANCEL;

    private Class<?> pgEditSdk;
    private Class<?> pgEditActivity;
    private Field pgRequestCode;
    private Field pgResultCodeCancel;
    private Field pgResultCodeNotChanged;
    private Method startEditMethod;
    private Method handleEditResultMethod;
    private Method thumbNailMethod;
    private Method getReturnPhotoPathMethod;
    private Method pgSdkInstanceMethod;

    private Bitmap bitmap;
    private ImageView mImage;
    private Bitmap editBitmap;
    /**
     * The SDK singleton returned by instance(); startEdit and handleEditResult are invoked on it.
     */
    public Object pgEditObject;
    private String mPicturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_activity);
        initView();
        initData();
    }

    private void initView() {
        mImage = findViewById(R.id.img);
        try {
            pgEditSdk = Class.forName("us.pinguo.edit.sdk.base.PGEditSDK");
            pgSdkInstanceMethod = pgEditSdk.getMethod("instance");
            // For a static method the receiver passed to invoke is ignored, so passing the Class
            // object works.
            pgEditObject = pgSdkInstanceMethod.invoke(pgEditSdk);
            pgRequestCode = pgEditSdk.getDeclaredField("PG_EDIT_SDK_REQUEST_CODE");
            pgResultCodeCancel = pgEditSdk.getDeclaredField("PG_EDIT_SDK_RESULT_CODE_CANCEL");
            pgResultCodeNotChanged = pgEditSdk.getDeclaredField("PG_EDIT_SDK_RESULT_CODE_NOT_CHANGED");
            // getInt on a static field likewise ignores its object argument.
            PG_EDIT_SDK_REQUEST_CODE = pgRequestCode.getInt(pgEditSdk);
            PG_EDIT_SDK_RESULT_CODE_CANCEL = pgResultCodeCancel.getInt(pgEditSdk);
            PG_EDIT_SDK_RESULT_CODE_NOT_CHANGED = pgResultCodeNotChanged.getInt(pgEditSdk);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        // The path is null when the extra is absent; startEdit checks for this before launching
        // the editor.
        mPicturePath = getIntent().getStringExtra("path");
        bitmap = DDBitmapUtils.getResouceBitmap(mPicturePath);
        // Only a copy scaled to width 720 is displayed, while the full bitmap stays in the field.
        mImage.setImageBitmap(DDBitmapUtils.scaleImgByWidth(bitmap, 720));

    }

    public void startEdit(View v) {
        if (mPicturePath == null) {
            DDToast.showToast(mActivity, "请先选择一张图片");
        } else {
            // The output path is the public DCIM folder plus the current millisecond time, for
            // example ".../DCIM/<millis>.jpg".
            String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator;
            String outFilePath = folderPath + System.currentTimeMillis() + ".jpg";
            // The suffix check ignores case, so "photo.PNG" produces an output name ending in
            // ".png", matching the source format.
            if (mPicturePath.toLowerCase().endsWith("png")) {
                outFilePath = outFilePath.replaceAll("jpg", "png");
            }
            try {
                pgEditActivity = Class.forName("us.pinguo.edit.sdk.PGEditActivity");
                if (pgEditActivity != null) {
                    // 启动编辑界面
                    startEditMethod = pgEditSdk.getMethod("startEdit", Activity.class, Class.class, String.class, String.class);
                    startEditMethod.invoke(pgEditObject, this, pgEditActivity, mPicturePath, outFilePath);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 返回编辑结果
        super.onActivityResult(requestCode, resultCode, data);
        // The three result checks are independent ifs; the OK and not-changed branches both set a
        // result and finish.
        if (requestCode == PG_EDIT_SDK_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Class<?> pgEditResult = Class.forName("us.pinguo.edit.sdk.base.PGEditResult");
                handleEditResultMethod = pgEditSdk.getMethod("handleEditResult", Intent.class);
                // handleEditResult turns the returned Intent into a result object, and its
                // getThumbNail and getReturnPhotoPath methods are then read reflectively.
                Object editResult = handleEditResultMethod.invoke(pgEditObject, data);
                thumbNailMethod = pgEditResult.getMethod("getThumbNail");
                getReturnPhotoPathMethod = pgEditResult.getMethod("getReturnPhotoPath");
                editBitmap = (Bitmap) thumbNailMethod.invoke(editResult);
                mImage.setImageBitmap(editBitmap);
                DDToast.showToast(mActivity, "图片已存放在:" + getReturnPhotoPathMethod.invoke(editResult));
                ArrayList<String> imgList = new ArrayList<String>();
                // String.valueOf turns a null path into the text "null" rather than throwing.
                imgList.add(String.valueOf(getReturnPhotoPathMethod.invoke(editResult)));
                Intent intent = new Intent();
                intent.putStringArrayListExtra("editPath", imgList);
                // The caller receives a one-element list under "editPath".
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // A cancel leaves this activity open, so the user can start editing again.
        if (requestCode == PG_EDIT_SDK_REQUEST_CODE && resultCode == PG_EDIT_SDK_RESULT_CODE_CANCEL) {
            DDToast.showToast(mActivity, "已取消编辑");
        }

        if (requestCode == PG_EDIT_SDK_REQUEST_CODE && resultCode == PG_EDIT_SDK_RESULT_CODE_NOT_CHANGED) {
            ArrayList<String> imgList = new ArrayList<String>();
            imgList.add(mPicturePath);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("editPath", imgList);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the references are dropped; the bitmaps are not recycled here.
        bitmap = null;
        editBitmap = null;
    }

}
