// Stand-in: a Compose animation spec type; instantiate is AndroidX lifecycle's ViewModel factory helper under the same name (declaration only).
package unnamed;

public class ScaleSpec {
    public static Model instantiate(Class modelClass) {
        // Gives null; AndroidX creates an instance of the class by reflection.
        return null;
    }
}
