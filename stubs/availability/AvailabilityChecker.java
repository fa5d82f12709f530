// Stand-in for Play services' GoogleApiAvailabilityLight: reads the installed Play services version.
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    // 0 success, 1 service missing, 2 service version update required.
    public int check(Context context, int minVersion) {
        // A disabled Play services package still gives 0 here, unlike the real check.
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
