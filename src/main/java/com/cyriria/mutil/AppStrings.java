/*
 * Exposes a fixed set of string constants through a singleton: the getters on INSTANCE read from
 * private nested holders, each itself a constant holder with a private constructor and an
 * INSTANCE. Callers reach PlaceholderStrings and EmptyStrings only through the getters, reach
 * DefaultStrings directly because it is public, and cannot reach ProductIds or ChannelKeys from
 * outside AppStrings. Every value is a compile-time constant, so code reading a public field
 * directly has it inlined at compile time, while getter callers see the value compiled into
 * AppStrings.
 */
package com.cyriria.mutil;

public final class AppStrings {
    private AppStrings() {
    }

    @org.jetbrains.annotations.NotNull
    public static final AppStrings INSTANCE = new AppStrings();

    /**
     * Getters A through G each return one PlaceholderStrings field, in order from first to
     * seventh.
     */
    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderA() {
        return PlaceholderStrings.firstPlaceholder;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderB() {
        return PlaceholderStrings.secondPlaceholder;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderC() {
        return PlaceholderStrings.thirdPlaceholder;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderD() {
        return PlaceholderStrings.fourthPlaceholder;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderE() {
        return PlaceholderStrings.fifthPlaceholder;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderF() {
        return PlaceholderStrings.sixthPlaceholder;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderG() {
        return PlaceholderStrings.seventhPlaceholder;
    }

    /**
     * Getters H through J switch to EmptyStrings, so changing a PlaceholderStrings value leaves
     * them unaffected.
     */
    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderH() {
        return EmptyStrings.firstEmpty;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderI() {
        return EmptyStrings.secondEmpty;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPlaceholderJ() {
        return EmptyStrings.thirdEmpty;
    }

    /**
     * Private, so its values leave AppStrings only through getters A to G.
     */
    private static final class PlaceholderStrings {
        private PlaceholderStrings() {
        }

        @org.jetbrains.annotations.NotNull
        public static final String firstPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final String secondPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final String thirdPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final String fourthPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final String fifthPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final String sixthPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final String seventhPlaceholder = "";

        @org.jetbrains.annotations.NotNull
        public static final PlaceholderStrings INSTANCE = new PlaceholderStrings();
    }

    /**
     * Private with no getter in AppStrings, so these ids can be read only by code inside
     * AppStrings.
     */
    private static final class ProductIds {
        private ProductIds() {
        }

        @org.jetbrains.annotations.NotNull
        public static final String firstProductId = "YOUR_PRODUCT_ID_1";

        @org.jetbrains.annotations.NotNull
        public static final String secondProductId = "YOUR_PRODUCT_ID_2";

        @org.jetbrains.annotations.NotNull
        public static final String thirdProductId = "YOUR_PRODUCT_ID_3";

        @org.jetbrains.annotations.NotNull
        public static final ProductIds INSTANCE = new ProductIds();
    }

    /**
     * Same access as ProductIds: private and without getters.
     */
    private static final class ChannelKeys {
        private ChannelKeys() {
        }

        @org.jetbrains.annotations.NotNull
        public static final String firstChannelKey = "YOUR_CHANNEL_KEY_1";

        @org.jetbrains.annotations.NotNull
        public static final String secondChannelKey = "YOUR_CHANNEL_KEY_2";

        @org.jetbrains.annotations.NotNull
        public static final String thirdChannelKey = "YOUR_CHANNEL_KEY_3";

        @org.jetbrains.annotations.NotNull
        public static final ChannelKeys INSTANCE = new ChannelKeys();
    }

    /**
     * Backs getters H to J; private like PlaceholderStrings.
     */
    private static final class EmptyStrings {
        private EmptyStrings() {
        }

        @org.jetbrains.annotations.NotNull
        public static final String firstEmpty = "";

        @org.jetbrains.annotations.NotNull
        public static final String secondEmpty = "";

        @org.jetbrains.annotations.NotNull
        public static final String thirdEmpty = "";

        @org.jetbrains.annotations.NotNull
        public static final EmptyStrings INSTANCE = new EmptyStrings();
    }

    /**
     * The only public holder, read as AppStrings.DefaultStrings fields without any getter.
     */
    public static final class DefaultStrings {
        private DefaultStrings() {
        }

        @org.jetbrains.annotations.NotNull
        public static final String firstDefault = "";

        @org.jetbrains.annotations.NotNull
        public static final String secondDefault = "";

        @org.jetbrains.annotations.NotNull
        public static final DefaultStrings INSTANCE = new DefaultStrings();
    }
}
