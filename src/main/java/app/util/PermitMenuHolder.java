package app.util;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the service menus granted to the logged-in staff member for the rest of the session.
 */
public class PermitMenuHolder {

    private static final PermitMenuHolder INSTANCE = new PermitMenuHolder();

    private List<PermitMenuOfEmp> permitMenus = new ArrayList<>();

    public static PermitMenuHolder getInstance() {
        return INSTANCE;
    }

    public void setPermitMenus(List<PermitMenuOfEmp> permitMenus) {
        this.permitMenus = permitMenus;
    }

    public List<PermitMenuOfEmp> getPermitMenus() {
        return permitMenus;
    }
}
