/*
 * Builds the world-zones section of a composed screen each time the composer runs it: a header
 * with the zone count, a row with add and edit buttons, a note when the list is full, and then
 * either an empty-state message or one row per saved zone id. Every zone id is first turned into a
 * ZoneRow holding a name, local time, offset from the device zone, day or night, and a spoken
 * description. All rows are built before any is emitted, because the widest time and offset texts
 * must be known first. The editing holder chooses between plain rows and removable rows.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class WorldZonesScreen
implements Function3 {
    public final ZoneList zones;
    public final Palette colors;
    public final MutableState editing;
    public final ThemeColors typography;
    public final TimeSource clock;
    public final Context context;
    public final long nowMillis;
    public final MutableState zonesState;
    public final MutableState onAddZone;
    public final Function1 onRemoveZone;

    public WorldZonesScreen(ZoneList zones, Palette colors, MutableState editing, ThemeColors typography, TimeSource clock, Context context, long nowMillis, MutableState zonesState, MutableState onAddZone, Function1 onRemoveZone) {
        this.zones = zones;
        this.colors = colors;
        this.editing = editing;
        this.typography = typography;
        this.clock = clock;
        this.context = context;
        this.nowMillis = nowMillis;
        this.zonesState = zonesState;
        this.onAddZone = onAddZone;
        this.onRemoveZone = onRemoveZone;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        // The composer decides from the low bits of changed whether this block has to run again;
        // if it doesn't, the rest is skipped and the unit result is returned.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return unit;
        }
        ZoneList zones = this.zones;
        // With 3 zones the header reads "// WORLD ZONES  3/20"; with a null list only the bare
        // title is shown, and the method returns after the spacer.
        String text = zones == null ? "// WORLD ZONES" : StringUtil.concatInt("// WORLD ZONES  ", zones.zoneIds.size(), "/20");

        ClockWidgets.sectionHeader(text, composer, 0);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        LayoutFns.spacer(composer, SizeModifiers.height(modifier, 6.0F));
        if (zones == null) {
            return unit;
        }
        List zoneIds = zones.zoneIds;
        // The remembered zone list is only tested for null here; while it is null, nothing below
        // the header is emitted.
        if ((List) this.zonesState.getValue() == null) {
            return unit;
        }

        // Row holding the add and edit buttons.
        RowPolicy rowPolicy = RowLayouts.policy(new SpacedArrangement(6.0F, new LayoutAlign((byte) 0)), UiConstants.rowAlignment, composer, 0);
        // The row is emitted as a layout node: its policy, locals, key hash and modifier are
        // pushed onto it before its children, and the composer.end(true) further down closes it
        // after both buttons.
        int keyHash = Long.hashCode(composer.compoundKey);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        UiModifier rowModifier = TerminalComposablesKt.startGroupedModifier(composer, modifier);
        composer.startReusableNode();
        // On the first run the node is created; on later runs the existing node is reused and only
        // its settings are written again.
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiConstants.setPolicy, composer, rowPolicy);
        NodeUpdater.set(UiConstants.setLocals, composer, locals);
        NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
        NodeUpdater.reconcile(composer);
        NodeUpdater.set(UiConstants.setModifier, composer, rowModifier);
        boolean canAdd = !zones.isFull();
        String addDescription = zones.isFull() ? "Add zone, unavailable: 20 zones maximum" : "Add zone";
        // The click action is remembered across runs and rebuilt only when the zone list instance
        // or the add callback changes, or when nothing has been remembered yet (the empty marker).
        boolean addChanged = composer.changedInstance(zones) | composer.changed(this.onAddZone);
        Object addAction = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (addChanged || addAction == empty) {
            addAction = new PairAction(zones, this.onAddZone, (byte) 4);
            composer.updateRememberedValue(addAction);
        }
        // The button is enabled exactly when isFull is false, and its description tells a screen
        // reader why it is unavailable.
        ClockWidgets.bracketButton("[ ADD ZONE ]", canAdd, (Function0) addAction, addDescription, 0L, false, composer, 6, 48);

        // The edit toggle appears only when at least one zone exists; each branch, even the empty
        // one, opens and closes its own keyed group, so the two outcomes stay apart in the
        // composer's records.
        if (zoneIds.size() > 0) {
            composer.startReplaceGroup(-890899091);
            // While editing, the label reads DONE and the button is shown as selected; otherwise
            // it reads EDIT.
            String editLabel = ((Boolean) this.editing.getValue()).booleanValue() ? "[ DONE ]" : "[ EDIT ]";
            boolean isEditing = (Boolean) this.editing.getValue();
            boolean editChanged = composer.changed(this.editing);
            Object editAction = composer.rememberedValue();
            if (editChanged || editAction == empty) {
                editAction = new ToggleAction(this.editing, (byte) 19);
                composer.updateRememberedValue(editAction);
            }
            ClockWidgets.bracketButton(editLabel, isEditing, (Function0) editAction, "Edit zones", 0L, true, composer, 199680, 16);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-890629577);
            composer.end(false);
        }
        composer.end(true);
        // The limit note and its spacer are emitted only while the list reports itself full.
        if (zones.isFull()) {
            composer.startReplaceGroup(-1223032758);
            LayoutFns.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            TerminalComposablesKt.TerminalLabelText("20 zones maximum: remove one to add another.", null, 0L, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1222893413);
            composer.end(false);
        }
        LayoutFns.spacer(composer, SizeModifiers.height(modifier, 10.0F));
        // With no zones, a placeholder and a hint are shown and the method returns before any
        // time-zone work is done.
        if (zoneIds.size() == 0) {
            composer.startReplaceGroup(-1222808039);
            boolean editingChanged = composer.changed(this.editing);
            Object effect = composer.rememberedValue();
            if (editingChanged || effect == empty) {
                effect = new EffectBlock(this.editing, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The effect block wraps the editing holder, and it is rebuilt, and so launched anew,
            // only when that holder changes.
            Effects.LaunchedEffect((Function2) effect, composer, unit);
            TextFns.text("> NO ZONES YET_", null, this.typography.muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(Locals.typeScale)).body, composer, 6, 0, 131066);
            TerminalComposablesKt.TerminalLabelText("Add cities to compare their time with yours.", null, 0L, composer, 6);
            composer.end(false);
            return unit;
        }
        composer.startReplaceGroup(-1222467845);
        composer.end(false);

        // The local zone, the clock style and the instant are read once, so every row uses the
        // same moment and the same reference zone.
        ZoneId localZone = ZoneId.systemDefault();
        boolean is24Hour = DateFormat.is24HourFormat(this.context);
        Instant now = Instant.ofEpochMilli(this.nowMillis);
        ArrayList<ZoneRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zoneIds, 10));
        for (String zoneId : (List<String>) zoneIds) {
            Lazy catalog = CityCatalog.cities;
            City city = null;
            // A linear scan of the city catalog where the first city whose zone id matches wins;
            // ids with no match are named from the id itself.
            for (Object candidate : (List) CityCatalog.cities.getValue()) {
                if (((City) candidate).zoneId.equals(zoneId)) {
                    city = (City) candidate;
                    break;
                }
            }
            String name;
            if (city != null) {
                name = city.name;
            } else {
                // Unknown zone: use the last part of its id, e.g. "Region/Some_City".
                int slash = zoneId.lastIndexOf('/', zoneId.length() - 1);
                // For "Region/Some_City" the slash is found and "Some_City" is passed to StringsKt.replace
                // with '_'; an id with no slash is used whole.
                String lastPart = slash == -1 ? zoneId : zoneId.substring(slash + 1, zoneId.length());
                name = StringsKt.replace(lastPart, '_', ' ', false);
            }
            // ZoneId.of throws for an id it can't parse, which ends the whole run at this point.
            ZoneId zone = ZoneId.of(zoneId);
            ZonedDateTime zoned = now.atZone(zone);
            // Both offsets are taken from each zone's rules at the same instant, so any
            // daylight-saving shift in force at that moment is counted; a zone 5 h 30 ahead of the
            // device gives 19800.
            int offsetSeconds = zone.getRules().getOffset(now).getTotalSeconds()
                    - localZone.getRules().getOffset(now).getTotalSeconds();
            DateTimeFormatter formatter = TimeFormat.FORMATTER;
            FormattedTime formatted = TimeFormat.format(zoned.toLocalTime(), is24Hour);
            String suffix = formatted.suffix;
            String time = formatted.time;
            // A non-breaking space keeps the time and its suffix together on one line; when the
            // formatter returns no suffix, the time stands alone.
            if (suffix != null) {
                time = StringUtil.concat3(time, "\u00a0", suffix);
            }
            int hour = zoned.toLocalTime().getHour();
            // Hours 7 through 18 count as DAY; 19:00 and any time before 07:00 count as NIGHT.
            String period = 7 <= hour && hour < 19 ? "DAY" : "NIGHT";
            // The spoken copy swaps the non-breaking space for an ordinary one, for the
            // description.
            String spokenTime = StringsKt.replace(time, "\u00a0", " ", false);
            Locale locale = Locale.US;
            // Locale.US keeps the upper-case name the same whatever the device locale is.
            String upperName = name.toUpperCase(locale);

            // Seconds are cut to whole minutes and the sign is kept apart. 19800 s gives 330 min,
            // so 5 h and 30 min and the label "+5 h 30", with non-breaking spaces and the minutes
            // padded to two digits; -3600 gives "-1 h"; a difference under one minute reads SAME.
            int offsetMinutes = Math.abs(offsetSeconds) / 60;
            String offsetLabel;
            if (offsetMinutes == 0) {
                offsetLabel = "SAME";
            } else {
                String sign = offsetSeconds < 0 ? "-" : "+";
                int hours = offsetMinutes / 60;
                int minutes = offsetMinutes % 60;
                offsetLabel = minutes == 0 ? StringUtil.concatInt(sign, hours, "\u00a0h")
                        : String.format(locale, StringUtil.concatInt(sign, hours, "\u00a0h\u00a0%02d"),
                        Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
            }

            // Offset in words for screen readers.
            int spokenMinutes = Math.abs(offsetSeconds) / 60;
            String spokenOffset;
            if (spokenMinutes == 0) {
                spokenOffset = "same time";
            } else {
                int hours = spokenMinutes / 60;
                int minutes = spokenMinutes % 60;
                List parts = CollectionsKt.createListBuilder();
                // For 330 minutes the parts join to "5 hours 30 minutes ahead"; the hour word is
                // singular only when hours is 1, so -3600 reads "1 hour behind".
                if (hours > 0) {
                    parts.add(hours + " " + (hours == 1 ? "hour" : "hours"));
                }
                if (minutes > 0) {
                    parts.add(minutes + " minutes");
                }
                spokenOffset = CollectionsKt.joinToString(CollectionsKt.build(parts), " ", "", "", -1, "...", null).concat(offsetSeconds < 0 ? " behind" : " ahead");
            }
            String periodLower = period.toLowerCase(locale);
            // The description uses the name as found, not upper-cased, and adds the spoken time,
            // the spoken offset and the lower-case period, separated by commas.
            String description = new StringBuilder(name).append(", ").append(spokenTime).append(", ").append(spokenOffset)
                    .append(", ").append(periodLower).toString();
            rows.add(new ZoneRow(upperName, time, offsetLabel, period, description));
        }

        // Longest time and offset texts, so that the rows line up.
        Iterator<ZoneRow> timeRows = rows.iterator();
        // rows has one entry per zone id, and the no-zone case has already returned, so the first
        // next() succeeds here.
        if (!timeRows.hasNext()) {
            Errors.noElement();
            return null;
        }
        int timeWidth = timeRows.next().time.length();
        while (timeRows.hasNext()) {
            timeWidth = Math.max(timeWidth, timeRows.next().time.length());
        }
        Iterator<ZoneRow> offsetRows = rows.iterator();
        if (!offsetRows.hasNext()) {
            Errors.noElement();
            return null;
        }
        int offsetWidth = offsetRows.next().offset.length();
        while (offsetRows.hasNext()) {
            offsetWidth = Math.max(offsetWidth, offsetRows.next().offset.length());
        }

        int rowCount = rows.size();
        for (int index = 0; index < rowCount; index++) {
            ZoneRow row = rows.get(index);
            // A divider goes before every row except the first; both branches open a group so that
            // the group structure matches on every run.
            if (index > 0) {
                composer.startReplaceGroup(327990144);
                ClockWidgets.divider(null, composer, 0);
            } else {
                composer.startReplaceGroup(1577771406);
            }
            composer.end(false);
            // Rows in editing mode get their index, the total count and the remove callback; plain
            // rows instead get the two widths, so their columns line up.
            if ((Boolean) this.editing.getValue()) {
                composer.startReplaceGroup(1577799523);
                ClockWidgets.editableZoneRow(row, index, zoneIds.size(), this.onRemoveZone, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1577879658);
                ClockWidgets.zoneRow(row, timeWidth, offsetWidth, composer, 0);
                composer.end(false);
            }
        }
        return unit;
    }
}
