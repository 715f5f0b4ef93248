// Restart block: reruns ClockDisplayKt.InfoPanel.
package unnamed;

public final class InfoPanelRestart implements f50 {
    private final int changed;

    public InfoPanelRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ClockDisplayKt.InfoPanel(RestartScope.updateChangedFlags(this.changed | 1), (UiComposer) composer);
        return tp1.a;
    }
}
