package module;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Marks an adapter whose list loads more pages at its end; BaseQuickAdapter gives such an adapter
 * its load-more module.
 */
public interface AdapterMarker extends LoadMoreModule {
}
