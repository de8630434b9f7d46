/*
 * Forwards dialog calls to whichever activity was bound last, through a dynamic proxy of
 * AnyWhereDialogController. All state is static and shared, so each bind replaces the activity for
 * every caller, and bind must run before showDialog or closeDialog. invoke calls the same method
 * on the activity by reflection, so the bound activity must implement the interface.
 */
package app.dialog;

import android.app.Activity;

import app.dialog2.AnyWhereDialogController;

import com.lorlerex.activity.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 实现任何业务都可以调用的弹框，继承DialogButtonListener
 * 实现方法：AnyWhereDialogProxy.bind(activity).showDialog()
 */
public class AnyWhereDialogProxy implements InvocationHandler {
    /**
     * Weak, so holding it here does not keep a finished activity from being collected; get() then
     * returns null.
     */
    private static WeakReference<Activity> activityRef;

    private static AnyWhereDialogController dialogProxy;
    private static AnyWhereDialogProxy instance = new AnyWhereDialogProxy();

    private AnyWhereDialogProxy() {
    }

    public static AnyWhereDialogProxy bind(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // A fresh proxy is built on each bind, and every call on it is routed to invoke on the
        // shared instance.
        dialogProxy = (AnyWhereDialogController) Proxy.newProxyInstance(AnyWhereDialogController.class.getClassLoader(),
                new Class[]{AnyWhereDialogController.class}, instance);
        return instance;
    }

    public void closeDialog() {
        try {
            // Before any bind, dialogProxy is null and the resulting exception is swallowed here
            // like any other failure.
            dialogProxy.closeAnyWhereDialag();
        } catch (Exception e) {
        }
    }

    public void showDialog(int left, int right, BaseActivity.DialogViewListener dialogViewListener) {
        try {
            Reference ref = activityRef;
            // Skips the call when nothing is bound or the activity has already been collected.
            if (ref != null && ref.get() != null) {
                dialogProxy.showAnyWhereDialog(activityRef.get(), left, right, dialogViewListener);
            }
        } catch (IllegalArgumentException e) {
            // Method.invoke throws IllegalArgumentException when the target is not an
            // AnyWhereDialogController; any other failure is swallowed below.
            throw new IllegalStateException("Bound activity must implement AnyWhereDialogController", e);
        } catch (Exception e) {
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        System.out.println("Before method call");
        // Passes the arguments unchanged to the activity's own implementation and returns its
        // result.
        Object result = method.invoke(activityRef.get(), args);
        System.out.println("After method call");
        return result;
    }
}
