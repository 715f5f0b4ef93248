// Stand-in for Compose ui's ContentCaptureEventType.
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
