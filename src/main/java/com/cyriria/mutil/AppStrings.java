package com.cyriria.mutil;

/**
 * Getters A to G each read one field of PlaceholderStrings, in declaration order. Getters H to J
 * read EmptyStrings.
 */
public final class AppStrings {
    private AppStrings() {
    }

    @z6.d_2
    public static final AppStrings INSTANCE = new AppStrings();

    @z6.d_2
    public final String getPlaceholderA() {
        return PlaceholderStrings.firstPlaceholder;
    }

    @z6.d_2
    public final String getPlaceholderB() {
        return PlaceholderStrings.secondPlaceholder;
    }

    @z6.d_2
    public final String getPlaceholderC() {
        return PlaceholderStrings.thirdPlaceholder;
    }

    @z6.d_2
    public final String getPlaceholderD() {
        return PlaceholderStrings.fourthPlaceholder;
    }

    @z6.d_2
    public final String getPlaceholderE() {
        return PlaceholderStrings.fifthPlaceholder;
    }

    @z6.d_2
    public final String getPlaceholderF() {
        return PlaceholderStrings.sixthPlaceholder;
    }

    @z6.d_2
    public final String getPlaceholderG() {
        return PlaceholderStrings.seventhPlaceholder;
    }

    /**
     * This getter and the two after it read EmptyStrings, not PlaceholderStrings. Editing a
     * PlaceholderStrings field has no effect on them.
     */
    @z6.d_2
    public final String getPlaceholderH() {
        return EmptyStrings.firstEmpty;
    }

    @z6.d_2
    public final String getPlaceholderI() {
        return EmptyStrings.secondEmpty;
    }

    @z6.d_2
    public final String getPlaceholderJ() {
        return EmptyStrings.thirdEmpty;
    }

    private static final class PlaceholderStrings {
        private PlaceholderStrings() {
        }

        /**
         * A static final String set from a literal is a compile-time constant, so readers get it
         * inlined. After changing it, recompile the readers.
         */
        @z6.d_2
        public static final String firstPlaceholder = "";

        @z6.d_2
        public static final String secondPlaceholder = "";

        @z6.d_2
        public static final String thirdPlaceholder = "";

        @z6.d_2
        public static final String fourthPlaceholder = "";

        @z6.d_2
        public static final String fifthPlaceholder = "";

        @z6.d_2
        public static final String sixthPlaceholder = "";

        @z6.d_2
        public static final String seventhPlaceholder = "";

        /**
         * The fields are static constants, so this instance is not needed to read them.
         */
        @z6.d_2
        public static final PlaceholderStrings INSTANCE = new PlaceholderStrings();
    }

    /**
     * ProductIds and ChannelKeys are private, so only code inside AppStrings can reach these
     * identifiers.
     */
    private static final class ProductIds {
        private ProductIds() {
        }

        @z6.d_2
        public static final String firstProductId = "YOUR_PRODUCT_ID_1";

        @z6.d_2
        public static final String secondProductId = "YOUR_PRODUCT_ID_2";

        @z6.d_2
        public static final String thirdProductId = "YOUR_PRODUCT_ID_3";

        @z6.d_2
        public static final ProductIds INSTANCE = new ProductIds();
    }

    private static final class ChannelKeys {
        private ChannelKeys() {
        }

        @z6.d_2
        public static final String firstChannelKey = "YOUR_CHANNEL_KEY_1";

        @z6.d_2
        public static final String secondChannelKey = "YOUR_CHANNEL_KEY_2";

        @z6.d_2
        public static final String thirdChannelKey = "YOUR_CHANNEL_KEY_3";

        @z6.d_2
        public static final ChannelKeys INSTANCE = new ChannelKeys();
    }

    private static final class EmptyStrings {
        private EmptyStrings() {
        }

        @z6.d_2
        public static final String firstEmpty = "";

        @z6.d_2
        public static final String secondEmpty = "";

        @z6.d_2
        public static final String thirdEmpty = "";

        @z6.d_2
        public static final EmptyStrings INSTANCE = new EmptyStrings();
    }

    /**
     * This is the only public holder, so its fields can be read from outside AppStrings without a
     * getter.
     */
    public static final class DefaultStrings {
        private DefaultStrings() {
        }

        @z6.d_2
        public static final String firstDefault = "";

        @z6.d_2
        public static final String secondDefault = "";

        @z6.d_2
        public static final DefaultStrings INSTANCE = new DefaultStrings();
    }
}
