/*
 * Builds the clock screen through a composer. InfoPanel remembers a ClockSnapshot state seeded
 * once by createClockState, launches an effect keyed on the lifecycle owner, context and tick
 * source that receives that state, and passes the state with theme values into the screen content.
 * TimeText draws hours-minutes at full scale plus a smaller seconds-and-period segment in a
 * glowing accent style, with one combined description for semantics. Each composable runs between
 * startRestartGroup and endRestartGroup and, when a restart scope exists, stores a block that can
 * rerun it with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ClockDisplayKt {
    /**
     * Both sizes are always passed together to ScaledText.
     */
    public static final long clockTextSize = TextUnits.sp(72);
    public static final long subtitleTextSize = TextUnits.sp(20);

    public static final void TimeText(TimeParts time, UiComposer composer, int changed) {
        String hoursMinutes = time.hoursMinutes;
        composer.startRestartGroup(1278610658);
        // The changed-or-unchanged state of time is OR-ed into the caller's flags, and
        // shouldExecute decides between rebuilding and skipToGroupEnd.
        int dirty = (composer.changed(time) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            FontFamilyRef fontFamily = ClockFonts.display;
            FontWeightValue weight = FontWeightValue.heavy;
            long accent = colors.accent;
            // Accent colour, heavy weight and the display font, merged with the theme's glow style
            // derived from the same accent.
            TextStyling style = new TextStyling(accent, 0L, weight, fontFamily, 0L, null, 0, 0L, 16777178).merge(ThemeLocals.glowStyle(colors.accent, 12.0F, composer));
            String period = time.period;
            String seconds = time.seconds;
            // The description joins hours-minutes, seconds and a space-led period, which becomes
            // empty in 24-hour output where period is null.
            String description = StringUtil.concat3(hoursMinutes, seconds, period != null ? " ".concat(period) : "");
            TextSegment mainSegment = new TextSegment(hoursMinutes, 1.0F);
            // A no-break space keeps the period on the same line as the seconds.
            String periodSuffix = period != null ? "\u00a0".concat(period) : "";
            TextSegment[] segments = new TextSegment[2];
            segments[0] = mainSegment;
            String secondsText = seconds.concat(periodSuffix);
            // The second segment is drawn at 0.42 of the main segment's scale.
            segments[1] = new TextSegment(secondsText, 0.42F);
            List segmentList = ComposeUtils.listOf(segments);
            boolean listChanged = composer.changedInstance(segmentList);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The segment function is rebuilt only when the list instance changed or nothing has
            // been remembered yet, which the EMPTY sentinel marks.
            if (listChanged || remembered == empty) {
                remembered = new ListBoundLambda(segmentList, (byte) 12);
                composer.updateRememberedValue(remembered);
            }
            Function0 segmentFunction = (Function0) remembered;
            boolean descriptionChanged = composer.changed(description);
            Object remembered2 = composer.rememberedValue();
            // Both lambdas built from the description are rebuilt only when the description text
            // changes.
            if (descriptionChanged || remembered2 == empty) {
                remembered2 = new StringBoundLambda(description, (byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            Function0 descriptionFunction = (Function0) remembered2;
            boolean semanticsChanged = composer.changed(description);
            Object remembered3 = composer.rememberedValue();
            if (semanticsChanged || remembered3 == empty) {
                remembered3 = new DescriptionLambda(description, (byte) 8);
                composer.updateRememberedValue(remembered3);
            }
            Function1 semanticsBlock = (Function1) remembered3;
            // Attaches the combined description to an otherwise empty modifier through a semantics
            // block.
            UiModifier modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, semanticsBlock);
            ClockComponents.ScaledText(segmentList, segmentFunction, descriptionFunction, style, ClockDisplayKt.clockTextSize, ClockDisplayKt.subtitleTextSize, modifier, composer, 221184, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same time and original flags, so a rerun repeats this
            // call exactly.
            scope.block = new TimeTextRestart(time, changed, (byte) 27);
        }
    }

    public static final void InfoPanel(int changed, UiComposer composer) {
        composer.startRestartGroup(1946831822);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(CompositionLocals.localLifecycleOwner);
            TickSource tickSource = (TickSource) composer.consume(TickLocals.localTickSource);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created only on first composition, and later passes reuse the same
            // MutableState.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(createClockState(context, tickSource));
                composer.updateRememberedValue(remembered);
            }
            MutableState clockState = (MutableState) remembered;
            // The non-short-circuit | makes all three changedInstance checks run on every pass, so
            // a change in any key rebuilds the effect.
            boolean keysChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(context) | composer.changedInstance(tickSource);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                EffectLambda effectLambda = new EffectLambda(lifecycleOwner, context, tickSource, clockState, null, (byte) 9);
                composer.updateRememberedValue(effectLambda);
                effect = effectLambda;
            }
            // The effect is keyed on the same three values, so it restarts when any of them
            // changes and otherwise keeps running.
            Effects.LaunchedEffect(lifecycleOwner, context, tickSource, (Function2) effect, composer);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            ThemeDimens dimens = (ThemeDimens) composer.consume(ThemeLocals.localDimens);
            ThemeTypography typography = (ThemeTypography) composer.consume(ThemeLocals.localTypography);
            // The content lambda receives the theme values and the shared clock state.
            ClockComponents.ScreenContainer(null, ComposeUtils.rememberComposableLambda(1581926810, new ContentLambda(typography, colors, dimens, clockState, (byte) 2), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoPanelRestart(changed);
        }
    }

    /**
     * Reads the wall clock once and derives every string from that single instant, so local, UTC
     * and zone text always agree. tickSource is only checked for null here.
     */
    public static final ClockSnapshot createClockState(Context context, TickSource tickSource) {
        DateTimeFormatter weekdayFormatter = ClockFormats.weekdayFormatter;
        tickSource.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ZoneId systemDefault = ZoneId.systemDefault();
        systemDefault.getClass();
        context.getClass();
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        Instant instant = Instant.ofEpochMilli(currentTimeMillis);
        ZonedDateTime zonedTime = instant.atZone(systemDefault);
        LocalTime localTime = zonedTime.toLocalTime();
        localTime.getClass();
        // Whether the output is 12-hour or 24-hour follows the device setting read from context.
        TimeParts timeParts = ClockFormats.formatTime(localTime, is24HourFormat);
        LocalDate localDate = zonedTime.toLocalDate();
        localDate.getClass();
        String weekday = ClockFormats.weekdayFormatter.format(localDate);
        weekday.getClass();
        // Locale.US gives fixed case mapping for the uppercasing below, so the device locale
        // cannot change the letters.
        Locale locale = Locale.US;
        locale.getClass();
        String weekdayUpper = weekday.toUpperCase(locale);
        weekdayUpper.getClass();
        String month = ClockFormats.monthFormatter.format(localDate);
        month.getClass();
        String monthUpper = month.toUpperCase(locale);
        monthUpper.getClass();
        // The date text comes out as an uppercase weekday, " // ", an uppercase month, then day
        // and year.
        String dateText = weekdayUpper + " // " + monthUpper + " " + localDate.getDayOfMonth() + ", " + localDate.getYear();
        OffsetDateTime utcTime = instant.atOffset(ZoneOffset.UTC);
        // Fields are zero-padded, so 9:05:03 UTC becomes "UTC 09:05:03".
        String utcText = String.format(locale, "UTC %02d:%02d:%02d", Arrays.copyOf(new Object[]{utcTime.getHour(), utcTime.getMinute(), utcTime.getSecond()}, 3));
        String zoneId = zonedTime.getZone().getId();
        ZoneOffset offset = zonedTime.getOffset();
        offset.getClass();
        // The offset is split into whole hours and leftover minutes. For example, 19800 seconds
        // gives "UTC+5:30", -18000 gives "UTC-5", and 0 gives "UTC+0".
        int totalSeconds = offset.getTotalSeconds();
        String sign = totalSeconds < 0 ? "-" : "+";
        int absSeconds = Math.abs(totalSeconds);
        int absSeconds2 = Math.abs(totalSeconds);
        int remainderSeconds = absSeconds2 % 3600;
        int minutes = remainderSeconds / 60;
        String offsetText = "UTC" + sign + (absSeconds / 3600);
        // Minutes are appended only for offsets that are not whole hours.
        if (minutes != 0) {
            offsetText = String.format(locale, offsetText + ":%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
        } else {
            offsetText.getClass();
        }
        // The zone line is "ZONE", the zone id, " // ", then the offset text.
        return new ClockSnapshot(timeParts, dateText, utcText, "ZONE " + zoneId + " // " + offsetText);
    }
}
