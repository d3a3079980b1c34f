/*
 * Holds the fixed look of a glass panel: blur and refraction, motion, geometry, indicator and
 * colors, all set once in the constructor. A single int mask picks, field by field, either a
 * preset or a passed value, so one constructor serves every preset; Default and Glass are two such
 * presets built at class load. equals, hashCode and toString cover the same seventeen fields, so a
 * new field has to be added in all four places.
 */
package unnamed;

/**
 * Style values of the glass panel.
 */
public final class GlassStyle
{
	// --- glass panel ---
	public final float blurRadius;
	public final float refractionHeight;
	public final float refractionAmount;
	public final float chromaticAberration;
	/**
	 * Comes from mask bit 0x10 alone; no constructor argument feeds it.
	 */
	public final boolean liquidMotion;
	public final float liquidStretch;
	/**
	 * 0.62 when mask bit 0x40 is set, otherwise 1.0.
	 */
	public final float indicatorDamping;

	// --- geometry ---
	public final float cornerRadius;
	public final float height;
	public final float horizontalPadding;
	public final float iconSize;

	// --- indicator ---
	public final float indicatorInset;
	public final float indicatorCornerRadius;

	// --- colors (packed long) and alpha ---
	public final long tint;
	public final long contentColor;
	public final float unselectedAlpha;
	public final long indicatorColor;

	// Each bit of mask chooses between two preset values of a field, or between a preset and the passed argument.
	public GlassStyle(float blurRadius, float refractionHeight, float refractionAmount, long tint, long contentColor, long indicatorColor, int mask) {
		// Bits 0x40, 0x400 and 0x1000 start at their set-bit value here and are overwritten below
		// when the bit is clear; for example, a mask with 0x1000 clear gives indicatorCornerRadius
		// 18 instead of 22.
		float indicatorCornerRadius = 22.0f;
		float iconSize = 20.0f;
		float indicatorDamping = 0.62f;
		if ((mask & 0x40) == 0) {
			indicatorDamping = 1.0f;
		}
		float horizontalPadding;
		if ((mask & 0x200) != 0) {
			horizontalPadding = 24.0f;
		} else {
			horizontalPadding = 20.0f;
		}
		if ((mask & 0x400) != 0) {
			iconSize = 22.0f;
		}
		float indicatorInset;
		if ((mask & 0x800) != 0) {
			indicatorInset = 14.0f;
		} else {
			indicatorInset = 12.0f;
		}
		if ((mask & 0x1000) == 0) {
			indicatorCornerRadius = 18.0f;
		}
		// Bits 0x2000, 0x4000 and 0x10000 choose between a preset color and the tint, contentColor
		// and indicatorColor arguments; when a bit is set, the matching argument is ignored.
		long tintValue = (mask & 0x2000) != 0 ? ColorFactory.fromArgb(1509949439) : tint;
		long contentColorValue = (mask & 0x4000) != 0 ? ColorFactory.fromLong(4279505942L) : contentColor;
		if ((mask & 0x10000) != 0) {
			indicatorColor = ColorUtil.withAlpha(ColorUtil.baseColor, 0.35f);
		}
		// Only bits 0x1, 0x2 and 0x4 let the float arguments through: with the bit clear the
		// argument is kept, and with it set the preset replaces it.
		float refractionHeightValue = (mask & 2) != 0 ? 20.0f : refractionHeight;
		float refractionAmountValue = (mask & 4) != 0 ? 18.0f : refractionAmount;
		float chromaticAberration = (mask & 8) != 0 ? 0.45f : 0.62f;
		boolean liquidMotion = (mask & 0x10) != 0;
		float cornerRadius = (mask & 0x80) != 0 ? 32.0f : 28.0f;
		float height = (mask & 0x100) != 0 ? 64.0f : 56.0f;
		float unselectedAlpha = (0x8000 & mask) != 0 ? 0.55f : 0.5f;
		this.blurRadius = (mask & 1) != 0 ? 22.0f : blurRadius;
		this.refractionHeight = refractionHeightValue;
		this.refractionAmount = refractionAmountValue;
		this.chromaticAberration = chromaticAberration;
		this.liquidMotion = liquidMotion;
		// liquidStretch has no mask bit and is 0.35 in every instance.
		this.liquidStretch = 0.35f;
		this.indicatorDamping = indicatorDamping;
		this.cornerRadius = cornerRadius;
		this.height = height;
		this.horizontalPadding = horizontalPadding;
		this.iconSize = iconSize;
		this.indicatorInset = indicatorInset;
		this.indicatorCornerRadius = indicatorCornerRadius;
		this.tint = tintValue;
		this.contentColor = contentColorValue;
		this.unselectedAlpha = unselectedAlpha;
		this.indicatorColor = indicatorColor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GlassStyle)) {
			return false;
		}
		GlassStyle other = (GlassStyle) obj;
		// Dimension fields are compared with DpUtil.same and colors with ColorUtil.same. The plain
		// floats use Float.compare, which, unlike ==, treats NaN as equal to NaN and tells 0.0
		// from -0.0.
		return DpUtil.same(this.blurRadius, other.blurRadius) && DpUtil.same(this.refractionHeight, other.refractionHeight) && DpUtil.same(this.refractionAmount, other.refractionAmount) && Float.compare(this.chromaticAberration, other.chromaticAberration) == 0 && this.liquidMotion == other.liquidMotion && Float.compare(this.liquidStretch, other.liquidStretch) == 0 && Float.compare(this.indicatorDamping, other.indicatorDamping) == 0 && DpUtil.same(this.cornerRadius, other.cornerRadius) && DpUtil.same(this.height, other.height) && DpUtil.same(this.horizontalPadding, other.horizontalPadding) && DpUtil.same(this.iconSize, other.iconSize) && DpUtil.same(this.indicatorInset, other.indicatorInset) && DpUtil.same(this.indicatorCornerRadius, other.indicatorCornerRadius) && ColorUtil.same(this.tint, other.tint) && ColorUtil.same(this.contentColor, other.contentColor) && Float.compare(this.unselectedAlpha, other.unselectedAlpha) == 0 && ColorUtil.same(this.indicatorColor, other.indicatorColor);
	}

	@Override
	public final int hashCode() {
		// Folds every field that equals compares, in declaration order, with 31 as the multiplier
		// at each step; indicatorColor is added last without a multiply.
		int partial = ObjectHelpers.hashFloat(this.refractionAmount, ObjectHelpers.hashFloat(this.refractionHeight, Float.hashCode(this.blurRadius) * 31, 31), 31);
		int seed = ColorUtil.hashSeed;
		return Long.hashCode(this.indicatorColor) + ObjectHelpers.hashFloat(this.unselectedAlpha, ObjectHelpers.hashLong(this.contentColor, ObjectHelpers.hashLong(this.tint, ObjectHelpers.hashFloat(this.indicatorCornerRadius, ObjectHelpers.hashFloat(this.indicatorInset, ObjectHelpers.hashFloat(this.iconSize, ObjectHelpers.hashFloat(this.horizontalPadding, ObjectHelpers.hashFloat(this.height, ObjectHelpers.hashFloat(this.cornerRadius, ObjectHelpers.hashFloat(this.indicatorDamping, ObjectHelpers.hashFloat(this.liquidStretch, ObjectHelpers.hashBoolean(ObjectHelpers.hashFloat(this.chromaticAberration, partial, 31), 31, this.liquidMotion), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
	}

	@Override
	public final String toString() {
		// Dimension fields are formatted with DpUtil.describe and colors with ColorUtil.describe;
		// the plain floats and the boolean are appended as they are.
		String blurText = DpUtil.describe(this.blurRadius);
		String refractionHeightText = DpUtil.describe(this.refractionHeight);
		String refractionAmountText = DpUtil.describe(this.refractionAmount);
		String cornerRadiusText = DpUtil.describe(this.cornerRadius);
		String heightText = DpUtil.describe(this.height);
		String horizontalPaddingText = DpUtil.describe(this.horizontalPadding);
		String iconSizeText = DpUtil.describe(this.iconSize);
		String indicatorInsetText = DpUtil.describe(this.indicatorInset);
		String indicatorCornerRadiusText = DpUtil.describe(this.indicatorCornerRadius);
		String tintText = ColorUtil.describe(this.tint);
		String contentColorText = ColorUtil.describe(this.contentColor);
		String indicatorColorText = ColorUtil.describe(this.indicatorColor);
		StringBuilder builder = ObjectHelpers.startBuilder("GlassStyle(blurRadius=", blurText, ", refractionHeight=", refractionHeightText, ", refractionAmount=");
		builder.append(refractionAmountText);
		builder.append(", chromaticAberration=");
		builder.append(this.chromaticAberration);
		builder.append(", liquidMotion=");
		builder.append(this.liquidMotion);
		builder.append(", liquidStretch=");
		builder.append(this.liquidStretch);
		builder.append(", indicatorDamping=");
		builder.append(this.indicatorDamping);
		builder.append(", cornerRadius=");
		builder.append(cornerRadiusText);
		builder.append(", height=");
		ObjectHelpers.appendPairs(builder, heightText, ", horizontalPadding=", horizontalPaddingText, ", iconSize=");
		ObjectHelpers.appendPairs(builder, iconSizeText, ", indicatorInset=", indicatorInsetText, ", indicatorCornerRadius=");
		ObjectHelpers.appendPairs(builder, indicatorCornerRadiusText, ", tint=", tintText, ", contentColor=");
		return ObjectHelpers.finish(builder.append(contentColorText).append(", unselectedAlpha=").append(this.unselectedAlpha).append(", indicatorColor="), indicatorColorText, ")");
	}

	/**
	 * 131071 is 0x1FFFF, so all seventeen mask bits are set: every field takes its preset and the
	 * zero arguments are ignored.
	 */
	public static final GlassStyle Default = new GlassStyle(0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 131071);
	public static final GlassStyle Glass;

	static {
		long tint = ColorFactory.fromArgb(1712591896);
		long contentColor = ColorFactory.fromLong(4294967295L);
		long indicatorColor = ColorUtil.withAlpha(ColorUtil.baseColor, 0.22f);
		// 8191 is 0x1FFF, bits 0x1 through 0x1000. The blur, refraction, motion and geometry
		// presets are used (for example chromaticAberration 0.45, liquidMotion true, height 64,
		// cornerRadius 32). The clear bits 0x2000, 0x4000 and 0x10000 keep the three colors passed
		// here, and the clear bit 0x8000 gives unselectedAlpha 0.5.
		Glass = new GlassStyle(0.0f, 0.0f, 0.0f, tint, contentColor, indicatorColor, 8191);
		new GlassStyle(18.0f, 16.0f, 14.0f, 0L, 0L, 0L, 123000);
		new GlassStyle(0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 130991);
		new GlassStyle(34.0f, 28.0f, 26.0f, ColorFactory.fromArgb(1946157055), 0L, 0L, 122864);
	}
}
