/*
 * Stand-in for CameraX's androidx.camera.camera2.Camera2Config (camera-camera2), which is not
 * served here: the configuration naming the Camera2 implementation.
 */
package androidx.camera.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    @NonNull
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig("camera2");
    }
}
