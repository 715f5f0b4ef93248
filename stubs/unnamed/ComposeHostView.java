// Stand-in for Compose UI's AndroidComposeView: the View hosting a composition of LayoutTreeNodes. A Recomposer
// runs on Dispatchers.Main with a frame clock; snapshot writes are sent on; the tree is laid out and drawn; taps and
// long presses reach the clickable under the finger, drags scroll; key events go to the nodes; the semantics print
// as text. A dialog (Overlay) shows over the rest and takes the taps, drags and lookups while it is open.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ComposeHostView extends View {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean observing;
    private static boolean sendPosted;

    public final LayoutTreeNode root = new LayoutTreeNode();
    private final Recomposer recomposer;
    private final Composition composition;
    private final ObserverHandle applied;
    private final GestureDetector gestures;
    private LayoutTreeNode dialog;

    public ComposeHostView(Context context, Function2 content) {
        super(context);
        Ui.res = context.getResources();
        // A send posted before a test's looper was reset never ran.
        sendPosted = false;
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            MAIN.post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext ctx = Dispatchers.getMain().plus(clock[0]);
        recomposer = new Recomposer(ctx);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ctx), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, k) -> recomposer.runRecomposeAndApplyChanges((Continuation) k));
        if (!observing) {
            observing = true;
            Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!sendPosted) {
                    sendPosted = true;
                    MAIN.post(() -> {
                        sendPosted = false;
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
                return Unit.INSTANCE;
            });
        }
        applied = Snapshot.Companion.registerApplyObserver((changes, snapshot) -> {
            relayout();
            return Unit.INSTANCE;
        });
        composition = CompositionKt.Composition(new NodeApplier(root, this::relayout), recomposer);
        composition.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1, true, content).lambda);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return press(e, false);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                press(e, true);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                Scroll s = scroll(top());
                if (s != null) {
                    s.offset = Math.max(0, Math.min(s.range, s.offset + (int) dy));
                    invalidate();
                }
                return s != null;
            }
        });
        gestures.setOnDoubleTapListener(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        applied.dispose();
        composition.dispose();
        recomposer.cancel();
    }

    /** Measures the tree to the view's size inside its padding (the system bars when it fits them). */
    public void layoutTree() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        root.measure(new int[] {w, w, h, h});
        root.x = getPaddingLeft();
        root.y = getPaddingTop();
        dialog = dialog(root);
        if (dialog != null) {
            dialog.measure(1, new int[] {w, w, h, h});
            dialog.x = root.x;
            dialog.y = root.y;
            dialog.w = w;
            dialog.h = h;
        }
        root.positioned(0, 0);
    }

    /** The first node in the tree that is a dialog (Overlay), or null. */
    private static LayoutTreeNode dialog(LayoutTreeNode n) {
        if (n.els.contains(Overlay.INSTANCE)) {
            return n;
        }
        for (LayoutTreeNode c : n.children) {
            LayoutTreeNode d = dialog(c);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** The open dialog, else the root: what taps, drags and lookups reach. */
    private LayoutTreeNode top() {
        return dialog != null ? dialog : root;
    }

    /** Lays the tree out after each change, as Compose does before a frame (measure may write state), then draws. */
    private void relayout() {
        MAIN.post(this::layoutTree);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutTree();
        root.draw(canvas);
        if (dialog != null) {
            int k = canvas.save();
            canvas.drawColor(0x99000000);
            canvas.translate(dialog.x, dialog.y);
            dialog.draw(1, canvas);
            canvas.restoreToCount(k);
        }
    }

    public Bitmap drawToBitmap() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(b));
        return b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return gestures.onTouchEvent(e);
    }

    private boolean press(MotionEvent e, boolean longPress) {
        layoutTree();
        SemanticsConfig s = hit(top(), (int) e.getX(), (int) e.getY());
        Function0 action = s == null ? null : longPress ? s.onLongClick : s.onClick;
        if (s != null && s.onPress != null) {
            s.onPress.invoke();
        }
        if (action != null) {
            action.invoke();
        }
        return action != null;
    }

    /** The semantics of the enabled clickable deepest under (x, y), in n's parent's coordinates. */
    private static SemanticsConfig hit(LayoutTreeNode n, int x, int y) {
        x -= n.x;
        y -= n.y;
        if (x < 0 || y < 0 || x >= n.w || y >= n.h) {
            return null;
        }
        for (int i = n.children.size() - 1; i >= 0; i--) {
            SemanticsConfig s = hit(n.children.get(i), x - n.contentX(), y - n.contentY());
            if (s != null) {
                return s;
            }
        }
        SemanticsConfig s = n.semantics();
        return s.onClick != null && s.enabled ? s : null;
    }

    /** The first vertical scroll in the tree, or null. */
    private static Scroll scroll(LayoutTreeNode n) {
        for (Mod m : n.els) {
            if (m instanceof Scroll) {
                return (Scroll) m;
            }
        }
        for (LayoutTreeNode c : n.children) {
            Scroll s = scroll(c);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        return key(root, e) || (Boolean) new TaskDispatcher(this, e, (byte) 0).invoke();
    }

    private static boolean key(LayoutTreeNode n, KeyEvent e) {
        for (Mod m : n.els) {
            if (m.key(e)) {
                return true;
            }
        }
        for (LayoutTreeNode c : n.children) {
            if (key(c, e)) {
                return true;
            }
        }
        return false;
    }

    /** The View's own key handling. */
    public static boolean handleKeyEvent(ComposeHostView view, KeyEvent e) {
        return view.viewKey(e);
    }

    private boolean viewKey(KeyEvent e) {
        return super.dispatchKeyEvent(e);
    }

    /**
     * The screen as text: a line for each node that says something (text, description, click), indented by depth,
     * with its bounds on the screen; nodes under a cleared one say nothing of their own.
     */
    public String semanticsText() {
        layoutTree();
        StringBuilder out = new StringBuilder();
        print(root, 0, 0, "", out);
        if (dialog != null) {
            print(dialog, 0, 0, "", out);
        }
        return out.toString();
    }

    /** The centre on the view of the first node whose text or description is label, or null. */
    public int[] find(String label) {
        layoutTree();
        return find(top(), 0, 0, label);
    }

    private static int[] find(LayoutTreeNode n, int x, int y, String label) {
        x += n.x;
        y += n.y;
        SemanticsConfig s = n.semantics();
        if (label.equals(s.text) || label.equals(s.description)) {
            return new int[] {x + n.w / 2, y + n.h / 2};
        }
        for (LayoutTreeNode c : n.children) {
            int[] r = n.shows(c) ? find(c, x + n.contentX(), y + n.contentY(), label) : null;
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static void print(LayoutTreeNode n, int x, int y, String indent, StringBuilder out) {
        x += n.x;
        y += n.y;
        SemanticsConfig s = n.semantics();
        if (s.text != null || s.description != null || s.onClick != null) {
            out.append(indent).append(s.text != null ? '"' + s.text + '"' : "-");
            if (s.description != null) {
                out.append(" desc=\"").append(s.description).append('"');
            }
            if (s.onClick != null) {
                out.append(s.enabled ? " [enabled]" : " [disabled]");
            }
            if (s.selected != null) {
                out.append(s.selected ? " [selected]" : " [not selected]");
            }
            out.append(" @").append(x).append(',').append(y).append(' ').append(n.w).append('x').append(n.h).append('\n');
            indent += "  ";
        }
        if (!s.isClearing) {
            for (LayoutTreeNode c : n.children) {
                if (n.shows(c)) {
                    print(c, x + n.contentX(), y + n.contentY(), indent, out);
                }
            }
        }
    }
}
