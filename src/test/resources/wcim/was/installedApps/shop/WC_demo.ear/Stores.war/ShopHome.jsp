<html>ShopHome of demo</html>
