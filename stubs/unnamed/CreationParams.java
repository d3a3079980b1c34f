// Stand-in: AndroidX lifecycle's CreationExtras (declaration only).
package unnamed;

public class CreationParams {
}
