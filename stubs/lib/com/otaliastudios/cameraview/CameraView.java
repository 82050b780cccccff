// Stand-in for the CameraView of CameraView (com.otaliastudios:cameraview, served), shadowing the
// AAR's class: the real one drives the camera device, which these machines lack. A plain view that
// opens and closes with its lifecycle owner and, when open, takes a picture by making a small
// solid-colour JPEG (grey from the back camera, blue from the front one) and handing it to the
// listeners as a real PictureResult, so toFile/toBitmap work as usual.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final int PICTURE_WIDTH = 640;
    private static final int PICTURE_HEIGHT = 480;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private Facing facing = Facing.BACK;
    private boolean opened;
    private Lifecycle lifecycle;
    private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            open();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            close();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            destroy();
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycle != null) lifecycle.removeObserver(observer);
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) lifecycle.addObserver(observer);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public void destroy() {
        close();
        listeners.clear();
        setLifecycleOwner(null);
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    /** Does nothing while the camera is closed, as the real view does. */
    public void takePicture() {
        takePicture(false);
    }

    /** The same picture, marked as a snapshot. */
    public void takePictureSnapshot() {
        takePicture(true);
    }

    private void takePicture(boolean snapshot) {
        if (!opened) return;
        for (CameraListener l : new ArrayList<>(listeners)) l.onPictureShutter();
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(facing == Facing.FRONT ? Color.rgb(0x40, 0x70, 0xC0) : Color.rgb(0x80, 0x80, 0x80));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        bitmap.recycle();

        PictureResult.Stub stub = new PictureResult.Stub();
        stub.isSnapshot = snapshot;
        stub.rotation = 0;
        stub.size = new Size(PICTURE_WIDTH, PICTURE_HEIGHT);
        stub.facing = facing;
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        PictureResult result = new PictureResult(stub);
        handler.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onPictureTaken(result);
        });
    }
}
