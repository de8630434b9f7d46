/*
 * Stand-in for CameraX's androidx.camera.core.CameraXConfig (camera-core), which is not served
 * here. No camera is rebuilt: it only carries which implementation configured it, so the
 * application can act as CameraXConfig.Provider.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraXConfig {

    private final String implementation;

    public CameraXConfig(@NonNull String implementation) {
        this.implementation = implementation;
    }

    @NonNull
    public String getImplementation() {
        return implementation;
    }

    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }
}
