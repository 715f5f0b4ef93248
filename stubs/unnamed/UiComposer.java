// Stand-in for the Compose runtime's Composer (UiComposer is ClockDisplayKt's and WorldZonesScreen's name): each call
// hands on to the real androidx.compose.runtime.Composer; the fields inserting and compoundKey are refreshed after it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public class UiComposer {
    public final Composer composer;
    public boolean inserting;
    public long compoundKey;

    UiComposer(Composer a) {
        this.composer = a;
        refresh();
    }

    /** Wraps the runtime's composer where it reaches the code. */
    public static UiComposer of(Object composer) {
        return new UiComposer((Composer) composer);
    }

    void refresh() {
        inserting = composer.getInserting();
        compoundKey = composer.getCompositeKeyHashCode();
    }

    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
        refresh();
    }

    /** endRestartGroup; the scope's block is what the runtime reruns. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope s = composer.endRestartGroup();
        refresh();
        return s == null ? null : new RestartScope(s);
    }

    /** shouldExecute(parametersChanged, flags), its arguments in R8's order. */
    public boolean shouldExecute(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    public boolean changed(Object v) {
        return composer.changed(v);
    }

    public boolean changed(boolean v) {
        return composer.changed(v);
    }

    public boolean changed(float v) {
        return composer.changed(v);
    }

    public boolean changed(int v) {
        return composer.changed(v);
    }

    public boolean changed(long v) {
        return composer.changed(v);
    }

    public boolean changedInstance(Object v) {
        return composer.changedInstance(v);
    }

    public Object consume(Object local) {
        return composer.consume(((LocalKey) local).local);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object v) {
        composer.updateRememberedValue(v);
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    /** R8's start(key, objectKey, kind, data) for a plain group. */
    public void start(int key, int kind, Object objectKey, Object data) {
        startReplaceGroup(key);
    }

    /** end(isNode): endNode or endReplaceGroup. */
    public void end(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    public void startDefaults() {
        composer.startDefaults();
    }

    public void endDefaults() {
        composer.endDefaults();
    }

    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    /** createNode with Compose UI's node factory folded in: a LayoutTreeNode. */
    public void createNode() {
        composer.createNode(LayoutTreeNode::new);
        refresh();
    }

    public void useNode() {
        composer.useNode();
        refresh();
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }
}
