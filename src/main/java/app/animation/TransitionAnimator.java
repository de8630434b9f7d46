package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义过渡动画接口
 */
public interface TransitionAnimator {

    /**
     * 创建进入动画
     *
     * @param container 容器
     * @param view      视图
     */
    @Nullable
    Animator createEnterAnimator(@NonNull ViewGroup container, @NonNull View view);

    /**
     * 创建退出动画
     *
     * @param container 容器
     * @param view      视图
     */
    @Nullable
    Animator createExitAnimator(@NonNull ViewGroup container, @NonNull View view);
}
