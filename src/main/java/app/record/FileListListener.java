package app.record;

import java.io.File;
import java.util.List;

/**
 * 文件列表监听器
 */
public abstract class FileListListener {

    /**
     * 文件列表加载完成回调
     *
     * @param files 文件列表
     */
    public abstract void onFilesLoaded(List<File> files);

    /**
     * 加载完成
     */
    public abstract void onComplete();

}
