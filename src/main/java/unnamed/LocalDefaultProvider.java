/*
 * Serves as the fallback supplier for many keyed locals, with the branch chosen by the kind fixed
 * at construction: get either throws to report a missing value or returns a default. Kinds 0 to 8,
 * 11, 16 and 18 always end in an exception. The rest return a constant or build a fresh object on
 * each call, and built objects are published after a store-store fence. Any kind above 28 or below
 * 0 falls to the default branch.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LocalDefaultProvider implements ValueSupplier {
   /**
    * Selects the branch of get and never changes after construction.
    */
   public final int kind;

   public LocalDefaultProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         // If noValueProvided returns normally, throw null raises a NullPointerException, so cases
         // 0 to 7 never return a value.
         LocalErrors.noValueProvided("LocalFontLoader");
         throw null;
      case 1:
         LocalErrors.noValueProvided("LocalHapticFeedback");
         throw null;
      case 2:
         LocalErrors.noValueProvided("LocalInputManager");
         throw null;
      case 3:
         LocalErrors.noValueProvided("LocalLayoutDirection");
         throw null;
      case 4:
         LocalErrors.noValueProvided("LocalProvidableLocaleList");
         throw null;
      case 5:
         LocalErrors.noValueProvided("LocalTextToolbar");
         throw null;
      case 6:
         LocalErrors.noValueProvided("LocalUriHandler");
         throw null;
      case 7:
         LocalErrors.noValueProvided("LocalViewConfiguration");
         throw null;
      case 8:
         // raise is followed by an explicit NothingException, so this case cannot fall through
         // even if raise returns.
         ComposeErrors.raise("Unexpected call to default provider");
         throw new NothingException();
      case 9:
         // Reading SizeDefaults.size initializes that class if needed before true is returned; the
         // value itself is not used.
         float size = SizeDefaults.size;
         return true;
      case 10:
         return false;
      case 11:
         // Builds the message "CompositionLocal LocalHostDefaultProvider not present"; cases 16
         // and 18 follow the same pattern with their own names.
         StringBuilder hostMessage = new StringBuilder();
         hostMessage.append("CompositionLocal ");
         hostMessage.append("LocalHostDefaultProvider");
         hostMessage.append(" not present");
         throw new IllegalStateException(hostMessage.toString());
      case 12:
         // Reading a static key field, here and in cases 13, 17, 19, 20, 22, 23 and 26,
         // initializes its holding class if needed; the returned default does not depend on the
         // key.
         StaticLocalKey objectKey = DefaultObjectLocal.key;
         return DefaultObject.INSTANCE;
      case 13:
         LocalKey optionalKey = OptionalLocal.key;
         return null;
      case 14:
         // Cases 14 and 15 return new objects on each call: a ModeHolder built with 3 and an
         // IntPair of zeros.
         return new ModeHolder(3);
      case 15:
         return new IntPair(0, 0);
      case 16:
         StringBuilder lifecycleMessage = new StringBuilder();
         lifecycleMessage.append("CompositionLocal ");
         lifecycleMessage.append("LocalLifecycleOwner");
         lifecycleMessage.append(" not present");
         throw new IllegalStateException(lifecycleMessage.toString());
      case 17:
         LocalKey presetKey = PresetLocal.key;
         return Presets.localDefault;
      case 18:
         StringBuilder registryMessage = new StringBuilder();
         registryMessage.append("CompositionLocal ");
         registryMessage.append("LocalSavedStateRegistryOwner");
         registryMessage.append(" not present");
         throw new IllegalStateException(registryMessage.toString());
      case 19:
         LocalKey enabledKey = EnabledLocal.key;
         return true;
      case 20:
         StaticLocalKey optionalStaticKey = OptionalStaticLocal.key;
         return null;
      case 21:
         return SlideSpec.stateOf(false);
      case 22:
         LocalKey flagKey = FlagLocal.key;
         return false;
      case 23:
         LocalKey themeKey = ThemeLocal.key;
         // Copies each default color token into a new ThemeColors; surfaceTint takes the primary
         // token rather than a token of its own.
         ThemeColors colors = new ThemeColors();
         colors.primary = DefaultColorTokens.primary;
         colors.onPrimary = DefaultColorTokens.onPrimary;
         colors.primaryContainer = DefaultColorTokens.primaryContainer;
         colors.onPrimaryContainer = DefaultColorTokens.onPrimaryContainer;
         colors.inversePrimary = DefaultColorTokens.inversePrimary;
         colors.secondary = DefaultColorTokens.secondary;
         colors.onSecondary = DefaultColorTokens.onSecondary;
         colors.secondaryContainer = DefaultColorTokens.secondaryContainer;
         colors.onSecondaryContainer = DefaultColorTokens.onSecondaryContainer;
         colors.tertiary = DefaultColorTokens.tertiary;
         colors.onTertiary = DefaultColorTokens.onTertiary;
         colors.tertiaryContainer = DefaultColorTokens.tertiaryContainer;
         colors.onTertiaryContainer = DefaultColorTokens.onTertiaryContainer;
         colors.background = DefaultColorTokens.background;
         colors.onBackground = DefaultColorTokens.onBackground;
         colors.surface = DefaultColorTokens.surface;
         colors.onSurface = DefaultColorTokens.onSurface;
         colors.surfaceVariant = DefaultColorTokens.surfaceVariant;
         colors.onSurfaceVariant = DefaultColorTokens.onSurfaceVariant;
         colors.surfaceTint = DefaultColorTokens.primary;
         colors.inverseSurface = DefaultColorTokens.inverseSurface;
         colors.inverseOnSurface = DefaultColorTokens.inverseOnSurface;
         colors.error = DefaultColorTokens.error;
         colors.onError = DefaultColorTokens.onError;
         colors.errorContainer = DefaultColorTokens.errorContainer;
         colors.onErrorContainer = DefaultColorTokens.onErrorContainer;
         colors.outline = DefaultColorTokens.outline;
         colors.outlineVariant = DefaultColorTokens.outlineVariant;
         colors.scrim = DefaultColorTokens.scrim;
         colors.surfaceBright = DefaultColorTokens.surfaceBright;
         colors.surfaceDim = DefaultColorTokens.surfaceDim;
         colors.surfaceContainer = DefaultColorTokens.surfaceContainer;
         colors.surfaceContainerHigh = DefaultColorTokens.surfaceContainerHigh;
         colors.surfaceContainerHighest = DefaultColorTokens.surfaceContainerHighest;
         colors.surfaceContainerLow = DefaultColorTokens.surfaceContainerLow;
         colors.surfaceContainerLowest = DefaultColorTokens.surfaceContainerLowest;
         colors.primaryFixed = DefaultColorTokens.primaryFixed;
         colors.primaryFixedDim = DefaultColorTokens.primaryFixedDim;
         colors.onPrimaryFixed = DefaultColorTokens.onPrimaryFixed;
         colors.onPrimaryFixedVariant = DefaultColorTokens.onPrimaryFixedVariant;
         colors.secondaryFixed = DefaultColorTokens.secondaryFixed;
         colors.secondaryFixedDim = DefaultColorTokens.secondaryFixedDim;
         colors.onSecondaryFixed = DefaultColorTokens.onSecondaryFixed;
         colors.onSecondaryFixedVariant = DefaultColorTokens.onSecondaryFixedVariant;
         colors.tertiaryFixed = DefaultColorTokens.tertiaryFixed;
         colors.tertiaryFixedDim = DefaultColorTokens.tertiaryFixedDim;
         colors.onTertiaryFixed = DefaultColorTokens.onTertiaryFixed;
         colors.onTertiaryFixedVariant = DefaultColorTokens.onTertiaryFixedVariant;
         // This fence orders the color writes before colors is stored into the theme, and the
         // second one orders the theme's four fields before it is returned.
         VarHandle.storeStoreFence();
         ThemeTypography typography = new ThemeTypography();
         ThemeShapes shapes = new ThemeShapes();
         Presets extras = Presets.themeDefault;
         ThemeValues theme = new ThemeValues();
         theme.colors = colors;
         theme.typography = typography;
         theme.shapes = shapes;
         theme.extras = extras;
         VarHandle.storeStoreFence();
         return theme;
      case 24:
         // Cases 24 and 25 each return a new, separate LocalRegistry per call, so callers never
         // share one through this default.
         return new LocalRegistry();
      case 25:
         return new LocalRegistry();
      case 26:
         LocalKey nullableKey = NullableLocal.key;
         return null;
      case 27:
         // The scope is created over EmptyContext.INSTANCE and passed to TaskScopes.cancel before
         // the caller receives it.
         TaskScope scope = TaskScopes.create(EmptyContext.INSTANCE);
         TaskScopes.cancel(scope, null);
         return scope;
      case 28:
         // The ARGB value goes through ColorUtils.fromArgb and is paired with all-zero insets.
         long color = ColorUtils.fromArgb(4284900966L);
         EdgeInsets insets = new EdgeInsets(0.0F, 0.0F, 0.0F, 0.0F);
         PaddedColor paddedColor = new PaddedColor();
         paddedColor.color = color;
         paddedColor.insets = insets;
         VarHandle.storeStoreFence();
         return paddedColor;
      default:
         // Reached for any kind not listed, including negative ones: returns a new StateHolder
         // whose state comes from SlideSpec.stateOf(false).
         StateHolder holder = new StateHolder();
         holder.state = SlideSpec.stateOf(false);
         VarHandle.storeStoreFence();
         return holder;
      }
   }
}
