// Stand-in: the suspend lambda of a cursor animation (declaration only).
package unnamed;

public class AnimateTask {
    public AnimateTask(FloatAnimator animator, float from, float to, Object completion) {
    }
}
