#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project root.
#   $1 = file listing the resolved AARs, ':'-separated, in class-path order (dependency:build-classpath)
#   $2 = the package of the app's R class (the manifest's package is the application id)
#   $3 = ':'-separated extra packages that also get an R class (besides those of the AARs)
# Unpacks every AAR, puts its classes.jar (and libs/*.jar) into target/classes, compiles
# src/main/res plus every AAR's res/ with Debian's aapt into target/generated-sources/aapt (R.java,
# constant ids) and target/resources.ap_, and points Robolectric at that package through
# test_config.properties.
set -euo pipefail
aars_file=$1
r_package=$2
extra=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
have_tools() { command -v "$AAPT" >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK_RES" ]; }
if ! have_tools && [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
  echo "aapt.sh: installing Debian's aapt, android-framework-res and unzip" >&2
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
have_tools || { echo "aapt.sh: needs aapt, unzip and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

out=target
res_args=(-S src/main/res)
pkgs=$extra
n=0
for aar in $(tr ':' '\n' < "$aars_file"); do
  n=$((n + 1))
  dir=$out/aar/$(printf %02d $n)-$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" $out/classes
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $out/classes; fi
    done
  fi
  has_res=$(ls -A "$dir/res" 2>/dev/null || true)
  if [ -n "$has_res" ]; then res_args+=(-S "$dir/res"); fi
  # A library whose R.txt lists symbols was compiled against an R class in its own package.
  if [ -s "$dir/R.txt" ] || [ -n "$has_res" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
pkgs=$(tr ':' '\n' <<< "$pkgs" | grep . | sort -u | paste -sd: -)
if [ -d src/main/assets ]; then res_args+=(-A src/main/assets); fi

mkdir -p $out/generated-sources/aapt
"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res_args[@]}" \
  --custom-package "$r_package" --extra-packages "$pkgs" \
  -J $out/generated-sources/aapt -F $out/resources.ap_

mkdir -p $out/test-classes/com/android/tools
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
PROPS
