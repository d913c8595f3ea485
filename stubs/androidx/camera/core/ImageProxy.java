/* Stand-in for CameraX (androidx.camera), which needs a device camera: see stubs/standin/camera/CameraStandIn.java. */
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;
import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();
    ImageInfo getImageInfo();
    Rect getCropRect();
    void setCropRect(Rect rect);
    int getFormat();
    int getWidth();
    int getHeight();
    Image getImage();
    @Override void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
        int getRowStride();
        int getPixelStride();
    }
}
