#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go to
# target/aar-classes and target/classes, their res/ folders are linked with the
# app's by aapt, which writes the R classes into target/src.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-classes $T/classes
unpacked=
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unpacked=1
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/MANIFEST.MF' || [ $? = 11 ]
    done
  fi
done
# target/classes gets them again only when an AAR was unpacked or they are gone.
if [ -n "$unpacked" ] || [ ! -d $T/classes/androidx/appcompat ]; then
  cp -r $T/aar-classes/. $T/classes/
fi

# The libraries' res/ folders, edited for Debian's aapt (build/patch-res.py),
# go to target/aar-res/<name>, the app's res/ to target/app-res (with the attr
# and anim type ids of public.xml swapped, as aapt wants attr first). aapt links
# them into target/resources.ap_ and writes the app's R.java; patch-res.py swaps
# the two type ids back in the package and writes the R classes of the app, of
# libmeitu and of every library with an R.txt into target/gen. aapt runs again
# only when an input changed.
python3 build/patch-res.py res $T/aar $T/aar-res
python3 build/patch-res.py manifest $T/aar src/main/AndroidManifest.xml $T/AndroidManifest.xml
AP=$T/resources.ap_
S=(-S $T/app-res)
for d in $T/aar-res/*/; do S+=(-S "${d%/}"); done
# The merged assets are the libraries' assets/ (e.g. pdfbox-android's fonts and cmaps), then the
# app's; aapt packs them into the linked package, where Robolectric reads them.
rm -rf $T/assets; mkdir -p $T/assets
for d in $T/aar/*/assets; do [ -d "$d" ] && cp -r "$d"/. $T/assets/; done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
A=()
[ -n "$(ls -A $T/assets)" ] && A=(-A $T/assets)
if [ ! -f $AP ] || [ "$(cat $T/resources.args 2>/dev/null)" != "${S[*]} ${A[*]}" ] ||
   [ -n "$(find src/main/res src/main/AndroidManifest.xml $T/aar-files $T/aar-res build/resources.sh build/patch-res.py -newer $AP -print -quit)" ]; then
  python3 build/patch-res.py app $T/aar src/main/res $T/app-res
  rm -rf $T/gen; mkdir -p $T/gen
  aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml "${S[@]}" "${A[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $AP.aapt
  python3 build/patch-res.py r $T/aar $T/gen com.garlador.client com.garlador.client.libmeitu
  python3 build/patch-res.py ap $T/aar $AP.aapt $AP.tmp
  rm $AP.aapt
  mv $AP.tmp $AP
  echo "${S[*]} ${A[*]}" > $T/resources.args
fi
(cd $T/gen && find . -name R.java -exec cp --parents {} ../src/ \;)

# Robolectric's binary resources mode reads the linked resources and the manifest.
mkdir -p $T/resources/com/android/tools
B=$(pwd)/$T
cat > $T/resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$B/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/assets
android_custom_package=com.garlador.client
PROPS
true
