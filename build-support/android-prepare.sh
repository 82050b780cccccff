#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs that the pom copied to target/aar,
# compile the resources with Debian's aapt (R.java for the app and each library package),
# write BuildConfig and Robolectric's test_config.properties.
set -euo pipefail
T=${T:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/test-classes/com/android/tools $T/assets

# 1. AARs: classes into target/classes (kotlin_module files kept), res kept per AAR for aapt
stamp=$T/aar-x/.stamp
if [ ! -f $stamp ] || [ -n "$(find $T/aar -name '*.aar' -newer $stamp)" ]; then
  rm -rf $T/aar-x/*
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d=$T/aar-x/$name
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' -d $T/classes
    done
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    if [ -d "$d/res" ]; then
      # aapt2 wrote these; aapt v1 wants ids declared as items and library layouts to create their ids
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch $stamp
fi

# 2. resources
res_args=(-S src/main/res)
pkgs=(com.valdeto.camera com.wili.base_arch)
for d in $T/aar-x/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FW \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

# 3. BuildConfig (the settings the code reads)
bc() { # package, fields
  local dir=$T/generated-sources/r/${1//.//}
  mkdir -p "$dir"
  printf 'package %s;\n\npublic final class BuildConfig {\n%s}\n' "$1" "$2" > "$dir/BuildConfig.java"
}
bc com.valdeto.app "  public static final boolean DEBUG = true;
  /** The app server; the system property app.server.url overrides it. */
  public static final String SERVER_URL = System.getProperty(\"app.server.url\", \"$SERVER_URL\");
  public static final long tracker_service_id = 1000L;
"
bc com.zentania.app.hb '  public static final String wx_pay_appid = "wx0000000000000000";
'

# 4. where Robolectric finds the manifest, resources and assets
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.valdeto.app
P
