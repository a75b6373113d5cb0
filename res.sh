# Unpacks each AAR that Maven copied into target/aar, puts its classes into target/classes and
# makes R and the resource package from src/main/res and the AARs' res with Debian's aapt.
set -e
cd target
mkdir -p classes gen
res= pkgs=
for f in aar/*.aar; do
  d=${f%.aar}
  mkdir -p $d && (cd $d && jar xf ../../$f) && (cd classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  [ -s $d/R.txt ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_
