/*
 * Builds a settings picker for how links look: a column with a titled row of icon styles, one per
 * card from SourceRegistry.getSources(), and a titled row of grid modes, one per ViewMode entry.
 * Both rows go to TemplateMetrics.choosePicture with the same chosen item and onChoose callback.
 * Each icon option is previewed by IconSample, which waits for its own measured width before
 * drawing an icon at 72% of it. Each grid option is previewed by GridSample, which paints a 3x3
 * grid of rounded squares on a Canvas. The on* and lower-case public methods forward to the
 * private implementations so that lambdas and recompose callbacks can reach them.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import L0.StringResources;

import O2.NoWhenBranchMatchedException;
import O2.Unit;

import P2.ArrayDeque;
import P2.CollectionsKt;

import Q.MaterialTheme;
import Q.TextKt;

import Q0.TextLayoutResult;
import Q0.TextMeasurer;
import Q0.TextMeasurerKt;
import Q0.TextPainterKt;
import Q0.TextStyle;

import U.ComposablesKt;
import U.ComposeBitMask;
import U.Composer;
import U.ComposerKt;
import U.ComposerSetter;
import U.CompositionLocalMap;
import U.MutableState;
import U.ScopeUpdateScope;
import U.StateFactory;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.h0_2;

import b3.Function0;
import b3.Function1;
import b3.Function2;
import b3.Function3;

import c0.ComposableLambda;
import c0.ComposableLambdaFactory;

import c1.Density;
import c1.Dp;
import c1.IntSize;
import c1.TextUnitKt;

import c3.Intrinsics;

import h0.Alignment;

import java.util.ArrayList;
import java.util.List;

import n0.CornerRadius;
import n0.Offset;
import n0.Size;

import o.CanvasKt;

import o0.Color;

import q0.DrawScope;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;
import u.SpacerKt;

public abstract class LinkLooks {
	/**
	 * The on* methods below are what the cached lambdas and recompose callbacks call; each passes
	 * its arguments on unchanged.
	 */
	public static Unit onLinkLookPickerRecompose(ContentItem chosen, Function1 onChoose, int changed, Composer composer, int force) {
		return recomposeLinkLookPicker(chosen, onChoose, changed, composer, force);
	}

	public static Unit onIconSampleSizeChanged(MutableState slotWidth$delegate, IntSize size) {
		return updateSlotWidth(slotWidth$delegate, size);
	}

	public static Unit onDrawGridSample(ViewMode mode, TextMeasurer measurer, long textColor, long dotColor, long accentColor, DrawScope drawScope) {
		return drawGridSample(mode, measurer, textColor, dotColor, accentColor, drawScope);
	}

	public static Unit onDrawIconPlate(PlateStyle plateStyle, long plateColor, MutableState slotWidth$delegate, DrawScope drawScope) {
		return drawIconPlate(plateStyle, plateColor, slotWidth$delegate, drawScope);
	}

	public static Unit onGridSampleRecompose(ViewMode mode, long dotColor, long accentColor, int changed, Composer composer, int force) {
		return recomposeGridSample(mode, dotColor, accentColor, changed, composer, force);
	}

	public static Unit onIconSampleRecompose(ItemCard look, List list, int changed, Composer composer, int force) {
		return recomposeIconSample(look, list, changed, composer, force);
	}

	/**
	 * The low bits of i describe chosen (4 or 2 in bits 1–3) and onChoose (32 or 16 in bits 4–6),
	 * filled in below when the caller left them zero. The body is only eligible to be skipped when
	 * bit 0 is clear and both slots hold 2 and 16: 19 masks bits 0, 1 and 4, and 18 is bits 1 and
	 * 4 alone.
	 */
	public static final void LinkLookPicker(ContentItem chosen, Function1 onChoose, Composer composer, int i) {
		int changed2 = i;
		Intrinsics.g(chosen, "chosen");
		Intrinsics.g(onChoose, "onChoose");
		Composer composer2 = composer.s(1550494135);
		if ((i & 6) == 0) {
			changed2 = (((i & 8) == 0 ? composer2.W(chosen) : composer2.l(chosen)) ? 4 : 2) | i;
		}
		if ((i & 48) == 0) {
			changed2 |= composer2.l(onChoose) ? 32 : 16;
		}
		if ((changed2 & 19) == 18 && composer2.v()) {
			composer2.C();
		} else {
			if (ComposerKt.N()) {
				ComposerKt.W(1550494135, changed2, -1, "app.launcher.LinkLookPicker (LinkLooks.kt:49)");
			}
			long color = MaterialTheme.INSTANCE.a(composer2, MaterialTheme.b).M();
			long pictureGrey = TemplateMetrics.pictureGrey((U.m_2) composer2, 0);
			// The sample list is cached in the composer. It is rebuilt only when the theme colour
			// or pictureGrey changes, or when the slot still holds the Composer.Companion.a()
			// value on first use.
			composer2.X(-1633490746);
			boolean changed3 = composer2.j(color) | composer2.j(pictureGrey);
			Object value$iv = composer2.g();
			if (changed3 || value$iv == Composer.Companion.a()) {
				// Ids run 0 to 4, and checkeredItems adds ids 6, 8, 10 and 12, so the two sets
				// never share an id.
				ArrayList destination$iv = new ArrayList<>(5);
				value$iv = destination$iv;
				// the first sample item uses the theme colour, the rest are grey
				for (int i2 = 0; i2 < 5; i2++) {
					destination$iv.add(new SampleItem(i2, i2 == 0 ? color : pictureGrey, null));
				}
				composer2.O(value$iv);
			}
			List list = (List) value$iv;
			composer2.N();
			Modifier picker = PaddingKt.p(Modifier.Companion, 0.0f, Dp.g(4), 1, null);
			MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer2, 0);
			int slotID = Long.hashCode(ComposablesKt.b(composer2, 0));
			CompositionLocalMap table$iv = composer2.K();
			Modifier newModifier = ComposedModifierKt.e(composer2, picker);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 set = nodeCompanion.a();
			if (composer2.x() == null) {
				ComposablesKt.d();
			}
			composer2.u();
			if (composer2.o()) {
				composer2.p(set);
			} else {
				composer2.M();
			}
			Composer composer$iv2 = ComposerSetter.a(composer2);
			ComposerSetter.b(composer$iv2, columnPolicy, nodeCompanion.c());
			ComposerSetter.b(composer$iv2, table$iv, nodeCompanion.e());
			Function2 update = nodeCompanion.b();
			// The slotID is stored and applied with update only on insertion or when the stored
			// value differs, so an unchanged node is not updated again.
			if (composer$iv2.o() || !Intrinsics.c(composer$iv2.g(), Integer.valueOf(slotID))) {
				composer$iv2.O(Integer.valueOf(slotID));
				composer$iv2.I(Integer.valueOf(slotID), update);
			}
			ComposerSetter.b(composer$iv2, newModifier, nodeCompanion.d());
			ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
			TextKt.g(StringResources.b(R.string.link_looks_style, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.e(composer2, MaterialTheme.b).E(), composer2, 0, 0, 131070);
			// One IconItem per card, in registry order; an empty registry gives an empty first
			// row.
			Iterable $this$map$iv = SourceRegistry.getSources();
			ArrayList destination$iv2 = new ArrayList<>(CollectionsKt.x($this$map$iv, 10));
			for (ItemCard it : (Iterable<ItemCard>) $this$map$iv) {
				destination$iv2.add(new ContentItem.IconItem(it));
			}
			LookNameRenderer lookNameRenderer = LookNameRenderer.INSTANCE;
			// The preview casts each item to IconItem, so it relies on choosePicture passing back
			// only items from destination$iv2.
			ComposableLambda iconContent = ComposableLambdaFactory.d(-2013068495, true, new Function3() {
				public final void render(ContentItem look, Composer composer3, int i3) {
					Intrinsics.g(look, "look");
					if ((i3 & 6) == 0) {
						i3 |= ((i3 & 8) == 0 ? composer3.W(look) : composer3.l(look)) ? 4 : 2;
					}
					if ((i3 & 19) == 18 && composer3.v()) {
						composer3.C();
						return;
					}
					if (ComposerKt.N()) {
						ComposerKt.W(-2013068495, i3, -1, "app.launcher.LinkLookPicker.<anonymous>.<anonymous> (LinkLooks.kt:58)");
					}
					ItemCard card = ((ContentItem.IconItem) look).getView();
					// DiceView alone gets the nine-slot checkered list from buildItems; every
					// other card gets the five cached sample items.
					LinkLooks.iconSample(card, Intrinsics.c(card, DiceView.INSTANCE) ? LinkLooks.buildItems(list, pictureGrey) : list, composer3, 0);
					if (ComposerKt.N()) {
						ComposerKt.V();
					}
				}

				@Override
				public Object invoke(Object obj, Object obj2, Object obj3) {
					render((ContentItem) obj, (Composer) obj2, ((Number) obj3).intValue());
					return Unit.INSTANCE;
				}
			}, composer2, 54);
			// Repacks this call's flags for choosePicture. Chosen's bits (0xe) move up 3 into
			// 0x70, the second argument's slot, and onChoose's bits (0x70) move up 21 into
			// 0xe000000, the ninth argument's slot, with 0x30000000 added. For example, changed2 =
			// 0x24 gives 0x34000020. The second choosePicture call reuses the value because chosen
			// and onChoose sit in the same positions there.
			int pickerFlags = changed2 << 21 & 0xe000000 | (changed2 << 3 & 0x70 | 0x30000000);
			// Copies captured by the grid lambda: the first grid square takes the theme colour and
			// the others take pictureGrey.
			long dotColor = color;
			long accentColor = pictureGrey;
			TemplateMetrics.choosePicture(destination$iv2, chosen, lookNameRenderer, 0.0f, false, null, 0, null, onChoose, iconContent, (U.m_2) composer2, pickerFlags, 248);
			SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.g(8)), composer2, 6);
			TextKt.g(StringResources.b(R.string.link_looks_mode, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.e(composer2, MaterialTheme.b).E(), composer2, 0, 0, 131070);
			// Every ViewMode appears once, so the second row lists Open, Scroll and Pages in their
			// declared order.
			Iterable $this$map$iv2 = ViewMode.getEntries();
			ArrayList destination$iv3 = new ArrayList<>(CollectionsKt.x($this$map$iv2, 10));
			for (ViewMode it2 : (Iterable<ViewMode>) $this$map$iv2) {
				destination$iv3.add(new ContentItem.GridItem(it2));
			}
			TemplateMetrics.choosePicture(destination$iv3, chosen, LookTypeNameRenderer.INSTANCE, 0.0f, false, null, 0, null, onChoose, ComposableLambdaFactory.d(-1692055768, true, new Function3() {
				public final void render(ContentItem look, Composer composer3, int i3) {
					Intrinsics.g(look, "look");
					if ((i3 & 6) == 0) {
						i3 |= ((i3 & 8) == 0 ? composer3.W(look) : composer3.l(look)) ? 4 : 2;
					}
					if ((i3 & 19) == 18 && composer3.v()) {
						composer3.C();
						return;
					}
					if (ComposerKt.N()) {
						ComposerKt.W(-1692055768, i3, -1, "app.launcher.LinkLookPicker.<anonymous>.<anonymous> (LinkLooks.kt:69)");
					}
					LinkLooks.gridSample(((ContentItem.GridItem) look).getOverflow(), dotColor, accentColor, composer3, 0);
					if (ComposerKt.N()) {
						ComposerKt.V();
					}
				}

				@Override
				public Object invoke(Object obj, Object obj2, Object obj3) {
					render((ContentItem) obj, (Composer) obj2, ((Number) obj3).intValue());
					return Unit.INSTANCE;
				}
			}, composer2, 54), (U.m_2) composer2, pickerFlags, 248);
			composer2.U();
			if (ComposerKt.N()) {
				ComposerKt.V();
			}
		}
		ScopeUpdateScope scope = composer2.z();
		if (scope != null) {
			// The callback recomposes with the original i; recomposeLinkLookPicker sets bit 0
			// before passing it through ComposeBitMask.a.
			scope.a((nextComposer, force) -> onLinkLookPickerRecompose(chosen, onChoose, i, (Composer) nextComposer, (Integer) force));
		}
	}

	private static final Unit recomposeLinkLookPicker(ContentItem chosen, Function1 onChoose, int changed, Composer composer, int force) {
		LinkLookPicker(chosen, onChoose, composer, ComposeBitMask.a(changed | 1));
		return Unit.INSTANCE;
	}

	/**
	 * There are three slots: mode, compared by ordinal (4 or 2); dotColor (32 or 16); and
	 * accentColor (256 or 128). 147 masks bit 0 and the low bit of each slot, so the skip branch
	 * is only possible when bit 0 is clear and the slots hold 2, 16 and 128, which sum to 146.
	 */
	private static final void GridSample(ViewMode mode, long dotColor, long accentColor, Composer composer, int i) {
		int changed = i;
		Composer $composer = composer.s(2076289064);
		if ((i & 6) == 0) {
			changed = ($composer.i(mode.ordinal()) ? 4 : 2) | i;
		}
		if ((i & 48) == 0) {
			changed |= $composer.j(dotColor) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			changed |= $composer.j(accentColor) ? 256 : 128;
		}
		if ((changed & 147) == 146 && $composer.v()) {
			$composer.C();
		} else {
			if (ComposerKt.N()) {
				ComposerKt.W(2076289064, changed, -1, "app.launcher.GridSample (LinkLooks.kt:111)");
			}
			TextMeasurer measurer = TextMeasurerKt.a(0, $composer, 0, 1);
			long textColor = MaterialTheme.INSTANCE.a($composer, MaterialTheme.b).F();
			Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
			$composer.X(-1224400529);
			// The draw lambda is rebuilt when mode's bits read 4, measurer or textColor differ, or
			// the colour slots read 32 or 256; otherwise the cached lambda is reused.
			boolean changed3 = (changed & 14) == 4 | $composer.W(measurer) | $composer.j(textColor) | (changed & 112) == 32 | (changed & 896) == 256;
			Object value$iv = $composer.g();
			if (changed3 || value$iv == Composer.Companion.a()) {
				Function1 local = drawScope -> onDrawGridSample(mode, measurer, textColor, dotColor, accentColor, (DrawScope) drawScope);
				$composer.O(local);
				value$iv = local;
			}
			Function1 onDraw = (Function1) value$iv;
			$composer.N();
			CanvasKt.b(modifier, onDraw, $composer, 6);
			if (ComposerKt.N()) {
				ComposerKt.V();
			}
		}
		ScopeUpdateScope scope = $composer.z();
		if (scope != null) {
			scope.a((nextComposer, force) -> onGridSampleRecompose(mode, dotColor, accentColor, i, (Composer) nextComposer, (Integer) force));
		}
	}

	/**
	 * Worked example for a 100 px side: pad = 14, gridSize = 72, stride = 24, dot = 17.28, corner
	 * ≈ 4.84 and inset = 3.36. Cell 4 (row 1, column 1) therefore has its top-left at (41.36,
	 * 41.36). The grid fills the square from pad to pad + gridSize on both axes.
	 */
	private static final Unit drawGridSample(ViewMode mode, TextMeasurer measurer, long textColor, long dotColor, long accentColor, DrawScope $this$Canvas) {
		Intrinsics.g($this$Canvas, "$this$Canvas");
		// All positions, vertical ones too, are derived from the smaller side alone.
		float pad = Size.j($this$Canvas.b()) * 0.27999997f / 2.0f;
		float width = Size.j($this$Canvas.b());
		float two = 2;
		float gridSize = width - pad * two;
		float stride = gridSize / 3.0f;
		float dot = stride * 0.72f;
		float corner = 0.28f * dot;
		// Both radii are the same corner value, packed as two float bit patterns in one long: x in
		// the high 32 bits, y in the low.
		long dotCorner = CornerRadius.b((long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL);
		// 3x3 grid of rounded squares
		for (int idx = 0; idx < 9; idx++) {
			// idx % 3 gives the column and idx / 3 the row, filling row by row from the top-left.
			float x = pad + idx % 3 * stride;
			float inset = (stride - dot) / 2.0f;
			float left = x + inset;
			float y = pad + idx / 3 * stride + inset;
			// In Open mode the last cell shows "+5" text instead of a square. The text size is
			// 0.45 × dot divided by density, for example about 7.78 at density 1 with dot = 17.28.
			if (mode == ViewMode.Open && idx == 8) {
				TextLayoutResult layout = TextMeasurer.b(measurer, "+5",
						new TextStyle(textColor, TextUnitKt.e(0.45f * dot / $this$Canvas.getDensity()), null, null, null, null, null, 0L,
						null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null),
						0, false, 0, 0L, null, null, null, false, 1020, null);
				// Each axis is shifted by half the difference between dot and one 32-bit half of
				// layout.B(): the high half on x, the low half on y.
				float textX = left + (dot - (int) (layout.B() >> 32)) / 2.0f;
				float textY = y + (dot - (int) (layout.B() & 0xffffffffL)) / 2.0f;
				TextPainterKt.c($this$Canvas, layout, 0L,
						Offset.e((long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL),
						0.0f, null, null, null, 0, 250, null);
			} else {
				// Only the first cell takes dotColor; every other square is drawn in accentColor.
				long color = idx == 0 ? dotColor : accentColor;
				long leftBits = Float.floatToRawIntBits(left);
				DrawScope.X0($this$Canvas, color, Offset.e(Float.floatToRawIntBits(y) & 0xffffffffL | leftBits << 32),
						Size.d((long) Float.floatToRawIntBits(dot) << 32 | Float.floatToRawIntBits(dot) & 0xffffffffL), dotCorner,
						null, 0.0f, null, 0, 240, null);
			}
		}
		if (mode == ViewMode.Scroll) {
			// scroll bar to the right of the grid
			float bar = $this$Canvas.n1(Dp.g(3));
			// The bar is centred in the right-hand pad. With pad 14, gridSize 72 and a 3 px bar,
			// it starts at (91.5, 14) and is 43.2 px tall (60% of gridSize); a radius of bar / 2
			// rounds its ends fully.
			long barOffset = Offset.e((long) Float.floatToRawIntBits(pad + gridSize + (pad - bar) / 2.0f) << 32
					| Float.floatToRawIntBits(pad) & 0xffffffffL);
			long barSize = Size.d((long) Float.floatToRawIntBits(bar) << 32 | Float.floatToRawIntBits(0.6f * gridSize) & 0xffffffffL);
			float radius = bar / 2.0f;
			long radiusBits = Float.floatToRawIntBits(radius);
			DrawScope.X0($this$Canvas, accentColor, barOffset, barSize, CornerRadius.b(Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32), null, 0.0f,
					null, 0, 240, null);
		}
		if (mode == ViewMode.Pages) {
			// three page dots below the grid
			float dabR = $this$Canvas.n1(Dp.g(1.5f));
			// cy reduces to pad + gridSize + pad / 2, the middle of the bottom pad, for example 93
			// for a 100 px side.
			float cy = pad + gridSize + (pad - dabR * two) / 2.0f + dabR;
			// Offsets -1, 0 and 1 space the dots 4 radii apart around the x taken from E1's high
			// 32 bits; only the left dot uses dotColor.
			for (int offset = -1; offset < 2; offset++) {
				DrawScope.z1($this$Canvas, offset == -1 ? dotColor : accentColor, dabR,
						Offset.e((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.E1() >> 32))
						+ offset * dabR * 4.0f) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL), 0.0f, null, null, 0, 120,
						null);
			}
		}
		return Unit.INSTANCE;
	}

	private static final Unit recomposeGridSample(ViewMode mode, long dotColor, long accentColor, int changed, Composer composer, int force) {
		GridSample(mode, dotColor, accentColor, composer, ComposeBitMask.a(changed | 1));
		return Unit.INSTANCE;
	}

	/**
	 * Flags follow LinkLookPicker's layout: look uses 4 or 2, list uses 32 or 16. The measured
	 * width lives in remembered state that starts at 0. The size callback writes it, so the first
	 * pass draws nothing and a later pass, after the state write, draws at the measured size.
	 */
	private static final void IconSample(ItemCard look, List list, Composer composer, int i) {
		int changed2 = i;
		Composer $composer = composer.s(-1986149422);
		if ((i & 6) == 0) {
			changed2 = (((i & 8) == 0 ? $composer.W(look) : $composer.l(look)) ? 4 : 2) | i;
		}
		if ((i & 48) == 0) {
			changed2 |= $composer.l(list) ? 32 : 16;
		}
		if ((changed2 & 19) == 18 && $composer.v()) {
			$composer.C();
		} else {
			if (ComposerKt.N()) {
				ComposerKt.W(-1986149422, changed2, -1, "app.launcher.IconSample (LinkLooks.kt:87)");
			}
			$composer.X(1849434622);
			Object value$iv = $composer.g();
			Composer.Companion companion = Composer.Companion;
			if (value$iv == companion.a()) {
				value$iv = StateFactory.g(0, null, 2, null);
				$composer.O(value$iv);
			}
			// The state is created once and never re-keyed, so the width survives recompositions
			// and changes of look or list.
			MutableState slotWidth$delegate = (MutableState) value$iv;
			$composer.N();
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier boxModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
			$composer.X(5004770);
			Object value$iv2 = $composer.g();
			if (value$iv2 == companion.a()) {
				// The callback is also created once and captures that same state object.
				value$iv2 = (Function1) size -> onIconSampleSizeChanged(slotWidth$delegate, (IntSize) size);
				$composer.O(value$iv2);
			}
			Function1 onSizeChanged = (Function1) value$iv2;
			$composer.N();
			Modifier newBoxModifier = OnRemeasuredModifierKt.a(boxModifier, onSizeChanged);
			MeasurePolicy rememberedCtor = BoxKt.i(Alignment.Companion.e(), false);
			int slotID = Long.hashCode(ComposablesKt.b($composer, 0));
			CompositionLocalMap table$iv = $composer.K();
			Modifier newModifier = ComposedModifierKt.e($composer, newBoxModifier);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 set = nodeCompanion.a();
			if ($composer.x() == null) {
				ComposablesKt.d();
			}
			$composer.u();
			if ($composer.o()) {
				$composer.p(set);
			} else {
				$composer.M();
			}
			Composer composer$iv2 = ComposerSetter.a($composer);
			ComposerSetter.b(composer$iv2, rememberedCtor, nodeCompanion.c());
			ComposerSetter.b(composer$iv2, table$iv, nodeCompanion.e());
			Function2 update = nodeCompanion.b();
			if (composer$iv2.o() || !Intrinsics.c(composer$iv2.g(), Integer.valueOf(slotID))) {
				composer$iv2.O(Integer.valueOf(slotID));
				composer$iv2.I(Integer.valueOf(slotID), update);
			}
			ComposerSetter.b(composer$iv2, newModifier, nodeCompanion.d());
			BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
			$composer.X(-1533427738);
			// nothing is drawn until the box has been measured
			if (getSlotWidth(slotWidth$delegate) > 0) {
				// iconPx is 72% of the measured width passed through V0 of the current Density; a
				// width of 200 gives 144 before that call.
				float iconPx = ((Density) $composer.w(h0_2.e())).V0(getSlotWidth(slotWidth$delegate) * 0.72f);
				$composer.X(-1533419799);
				// A plate is drawn behind the icon only for selected cards. Its shape comes from
				// the plate style saved for WidgetKind.Icon, and its colour is pictureGrey passed
				// through Color.l with 0.35.
				if (look.isSelected()) {
					PlateStyle plateStyle = SettingsStore.instance.getSettings().styleFor(WidgetKind.Icon);
					long plateColor = Color.l(TemplateMetrics.pictureGrey((U.m_2) $composer, 0), 0.35f, 0.0f, 0.0f, 0.0f, 14, null);
					Modifier plateModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
					$composer.X(-1746271574);
					// The draw lambda is rebuilt when the style or colour changes. It reads
					// slotWidth each time it runs, so a width change needs no new lambda.
					boolean changed3 = $composer.l(plateStyle) | $composer.j(plateColor);
					Object value$iv3 = $composer.g();
					if (changed3 || value$iv3 == companion.a()) {
						value$iv3 = (Function1) drawScope -> onDrawIconPlate(plateStyle, plateColor, slotWidth$delegate, (DrawScope) drawScope);
						$composer.O(value$iv3);
					}
					Function1 onDraw = (Function1) value$iv3;
					$composer.N();
					CanvasKt.b(plateModifier, onDraw, $composer, 6);
				}
				$composer.N();
				// The Canvas is emitted first in the same box, so the icon drawn by look.draw
				// lands over the plate.
				look.draw(list, iconPx, (androidx.compose.ui.d_2) (Object) modifierCompanion, (U.m_2) $composer, changed2 << 9 & 0x1c00 | (changed2 >> 3 & 0xe | 0x180));
			}
			$composer.N();
			$composer.U();
			if (ComposerKt.N()) {
				ComposerKt.V();
			}
		}
		ScopeUpdateScope scope = $composer.z();
		if (scope != null) {
			scope.a((nextComposer, force) -> onIconSampleRecompose(look, list, i, (Composer) nextComposer, (Integer) force));
		}
	}

	private static final Unit recomposeIconSample(ItemCard look, List list, int changed, Composer composer, int force) {
		IconSample(look, list, composer, ComposeBitMask.a(changed | 1));
		return Unit.INSTANCE;
	}

	/**
	 * IntSize keeps the width in its high 32 bits; only the width is stored, and the height is
	 * dropped.
	 */
	private static final Unit updateSlotWidth(MutableState slotWidth$delegate, IntSize it) {
		setSlotWidth(slotWidth$delegate, (int) (it.h() >> 32));
		return Unit.INSTANCE;
	}

	private static final int getSlotWidth(MutableState mutableState) {
		return ((Number) mutableState.getValue()).intValue();
	}

	private static final void setSlotWidth(MutableState mutableState, int i) {
		mutableState.setValue(Integer.valueOf(i));
	}

	/**
	 * Draws a square with sides 72% of the stored width and a corner of cornerFraction(1) × iconPx
	 * / 2. A width of 100 with a fraction of 0.5 gives a 72 px square and a corner of 18. Its
	 * top-left comes from E1's value combined by Offset.p with the (iconPx, iconPx) offset passed
	 * through Offset.h with 2.
	 */
	private static final Unit drawIconPlate(PlateStyle plateStyle, long plateColor, MutableState slotWidth$delegate, DrawScope $this$Canvas) {
		Intrinsics.g($this$Canvas, "$this$Canvas");
		float iconPx = getSlotWidth(slotWidth$delegate) * 0.72f;
		float corner = plateStyle.cornerFraction(1.0f) * iconPx / 2.0f;
		long topLeft = Offset.p($this$Canvas.E1(),
				Offset.h(Offset.e((long) Float.floatToRawIntBits(iconPx) << 32 | Float.floatToRawIntBits(iconPx) & 0xffffffffL),
				2.0f));
		long section = Size.d((long) Float.floatToRawIntBits(iconPx) << 32 | Float.floatToRawIntBits(iconPx) & 0xffffffffL);
		long cornerBits = Float.floatToRawIntBits(corner);
		DrawScope.X0($this$Canvas, plateColor, topLeft, section, CornerRadius.b(Float.floatToRawIntBits(corner) & 0xffffffffL | cornerBits << 32), null, 0.0f, null,
				0, 240, null);
		return Unit.INSTANCE;
	}

	/**
	 * An IconItem is labelled with the string resource its card's getName() returns. A GridItem
	 * maps Open, Scroll and Pages to their style_icon strings. Any other ContentItem subtype, or
	 * an unlisted mode, throws NoWhenBranchMatchedException.
	 */
	private static final String LookName(ContentItem item, Composer composer, int i) {
		composer.X(-1458046566);
		if (ComposerKt.N()) {
			ComposerKt.W(-1458046566, i, -1, "app.launcher.lookName (LinkLooks.kt:75)");
		}
		String str;
		if (item instanceof ContentItem.IconItem) {
			composer.X(-1023408552);
			str = StringResources.b(((ContentItem.IconItem) item).getView().getName(), composer, 0);
			composer.N();
		} else {
			if (!(item instanceof ContentItem.GridItem)) {
				composer.X(-1023409460);
				composer.N();
				throw new NoWhenBranchMatchedException();
			}
			composer.X(-1023406579);
			ViewMode mode = ((ContentItem.GridItem) item).getOverflow();
			int nameRes;
			switch (mode) {
				case Open:
					nameRes = R.string.style_icon_open;
					break;
				case Scroll:
					nameRes = R.string.style_icon_scroll;
					break;
				case Pages:
					nameRes = R.string.style_icon_pages;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			str = StringResources.b(nameRes, composer, 0);
			composer.N();
		}
		if (ComposerKt.N()) {
			ComposerKt.V();
		}
		composer.N();
		return str;
	}

	public static final List buildItems(List list, long pictureGrey) {
		return checkeredItems(list, pictureGrey);
	}

	// Alternates the first five items with dimmed placeholders in a 3x3 grid.
	private static final List checkeredItems(List list, long pictureGrey) {
		// List needs at least five items, because the five even positions (0, 2, 4, 6, 8) each
		// remove one from the front of the deque in order. Positions 1, 3, 5 and 7 get new
		// SampleItems with ids 6, 8, 10 and 12 in the dark colour.
		ArrayDeque apps = new ArrayDeque(CollectionsKt.y0(list, 5));
		// dark is pictureGrey passed through Color.l with half of Color.o(pictureGrey).
		long dark = Color.l(pictureGrey, Color.o(pictureGrey) * 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
		ArrayList destination$iv$iv = new ArrayList<>(9);
		for (int idx = 0; idx < 9; idx++) {
			destination$iv$iv.add(idx % 2 == 0 ? (LinkTarget2) apps.removeFirst() : new SampleItem(idx + 5, dark, null));
		}
		return destination$iv$iv;
	}

	/**
	 * These public entry points serve the renderer classes (lookName) and the preview lambdas in
	 * LinkLookPicker (gridSample, iconSample); each forwards its arguments unchanged.
	 */
	public static final String lookName(ContentItem item, Composer composer, int i) {
		return LookName(item, composer, i);
	}

	public static final void gridSample(ViewMode viewMode, long dotColor, long accentColor, Composer composer, int i) {
		GridSample(viewMode, dotColor, accentColor, composer, i);
	}

	public static final void iconSample(ItemCard item, List items, Composer composer, int i) {
		IconSample(item, items, composer, i);
	}
}
