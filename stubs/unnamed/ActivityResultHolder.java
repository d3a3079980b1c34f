// Stand-in: AndroidX ActivityResultRegistry's maps; plain.
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ActivityResultHolder {
    public Map codeToKey;
    public Map keyToCode;
    public List launchedKeys;
    public Map callbacks;
    public Map parsedResults;
    public Bundle pendingResults;
}
