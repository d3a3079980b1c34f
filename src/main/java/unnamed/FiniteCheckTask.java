package unnamed;

public final class FiniteCheckTask implements Job {
    public SizedValue source;
    public final int kind;

    public FiniteCheckTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0 -> {
                SizedValue sizedValue = this.source;
                long packedSize = sizedValue.packedSize();
                // The mask drops the sign bit of each 32-bit half. The constant holds two
                // Float.NaN bit patterns, so the size counts as unspecified only when both halves
                // are that NaN, of either sign.
                boolean specified = (0x7FFFFFFF7FFFFFFFL & packedSize) != 0x7FC000007FC00000L;
                return Boolean.valueOf(specified);
            }
            default -> {
                SizedValue sizedValue = this.source;
                long packedSize = sizedValue.packedSize();
                boolean specified = (0x7FFFFFFF7FFFFFFFL & packedSize) != 0x7FC000007FC00000L;
                // This gives the same result as kind 0, returning FALSE for an unspecified size.
                if (!specified) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(specified);
            }
        }
    }
}
