// Stand-in: AndroidX lifecycle's ViewModel (declaration only).
package unnamed;

public class Model {
}
